package net.minecraft.world.gen.surfacebuilders;

/** Stand-in for the game host (Minecraft 1.16.5 with Forge): only what the mods call. */
public class ConfiguredSurfaceBuilder<SC> {
	private final SurfaceBuilder<SC> builder;
	private final SC config;

	ConfiguredSurfaceBuilder(SurfaceBuilder<SC> builder, SC config) {
		this.builder = builder;
		this.config = config;
	}

	public SurfaceBuilder<SC> getBuilder() {
		return builder;
	}

	public SC getConfig() {
		return config;
	}
}
