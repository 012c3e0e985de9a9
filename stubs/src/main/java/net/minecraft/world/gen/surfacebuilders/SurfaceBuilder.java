package net.minecraft.world.gen.surfacebuilders;

/** Stand-in for the game host (Minecraft 1.16.5 with Forge): only what the mods call. */
public class SurfaceBuilder<C> {
	public static final SurfaceBuilder<SurfaceBuilderConfig> field_215396_G = new SurfaceBuilder<>();

	public ConfiguredSurfaceBuilder<C> func_242929_a(C config) {
		return new ConfiguredSurfaceBuilder<>(this, config);
	}
}
