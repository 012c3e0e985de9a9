package net.minecraft.world.gen.placement;

/** Stand-in for the game host (Minecraft 1.16.5 with Forge): only what the mods call. */
public class AtSurfaceWithExtraConfig {
	private final int count;
	private final float extraChance;
	private final int extraCount;

	public AtSurfaceWithExtraConfig(int count, float extraChance, int extraCount) {
		this.count = count;
		this.extraChance = extraChance;
		this.extraCount = extraCount;
	}

	public int getCount() {
		return count;
	}

	public float getExtraChance() {
		return extraChance;
	}

	public int getExtraCount() {
		return extraCount;
	}
}
