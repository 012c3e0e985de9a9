package net.minecraft.world.gen.placement;

import net.minecraft.world.gen.feature.FeatureSpread;

/** Stand-in for the game host (Minecraft 1.16.5 with Forge): only what the mods call. */
public class Placement<DC> {
	public static final Placement<NoiseDependant> field_242900_d = new Placement<>();
	public static final Placement<AtSurfaceWithExtraConfig> field_242902_f = new Placement<>();
	/** The count placement that ConfiguredFeature.func_242731_b adds. */
	public static final Placement<FeatureSpread> COUNT = new Placement<>();

	public ConfiguredPlacement<DC> func_227446_a_(DC config) {
		return new ConfiguredPlacement<>(this, config);
	}
}
