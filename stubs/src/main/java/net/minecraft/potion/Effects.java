package net.minecraft.potion;

/** Stand-in for the game host (Minecraft 1.16.5 with Forge): only what the mods call. */
public class Effects {
	public static final Effect field_76420_g = new Effect();
	public static final Effect field_76429_m = new Effect();
	public static final Effect field_76439_r = new Effect();
}
