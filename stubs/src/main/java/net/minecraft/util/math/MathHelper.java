package net.minecraft.util.math;

/** Stand-in for the game host (Minecraft 1.16.5 with Forge): only what the mods call. */
public class MathHelper {
	public static float func_76133_a(double value) {
		return (float) Math.sqrt(value);
	}
}
