package net.minecraft.world.gen.foliageplacer;

import net.minecraft.world.gen.feature.FeatureSpread;

/** Stand-in for the game host (Minecraft 1.16.5 with Forge): only what the mods call. */
public class BlobFoliagePlacer {
	private final FeatureSpread radius;
	private final FeatureSpread offset;
	private final int height;

	public BlobFoliagePlacer(FeatureSpread radius, FeatureSpread offset, int height) {
		this.radius = radius;
		this.offset = offset;
		this.height = height;
	}

	public FeatureSpread getRadius() {
		return radius;
	}

	public FeatureSpread getOffset() {
		return offset;
	}

	public int getHeight() {
		return height;
	}
}
