package net.minecraft.world.gen.placement;

/** Stand-in for the game host (Minecraft 1.16.5 with Forge): only what the mods call. */
public class NoiseDependant {
	private final double noiseLevel;
	private final int belowNoise;
	private final int aboveNoise;

	public NoiseDependant(double noiseLevel, int belowNoise, int aboveNoise) {
		this.noiseLevel = noiseLevel;
		this.belowNoise = belowNoise;
		this.aboveNoise = aboveNoise;
	}

	public double getNoiseLevel() {
		return noiseLevel;
	}

	public int getBelowNoise() {
		return belowNoise;
	}

	public int getAboveNoise() {
		return aboveNoise;
	}
}
