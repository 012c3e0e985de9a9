package net.minecraft.world.gen.feature;

/** Stand-in for the game host (Minecraft 1.16.5 with Forge): only what the mods call. */
public class FeatureSpread {
	private final int base;

	private FeatureSpread(int base) {
		this.base = base;
	}

	/** The spread that is always that value. */
	public static FeatureSpread func_242252_a(int value) {
		return new FeatureSpread(value);
	}

	public int getBase() {
		return base;
	}
}
