package net.minecraft.block.material;

/** Stand-in for the game host (Minecraft 1.16.5 with Forge): only what the mods call. */
public class Material {
	public static final Material field_151579_a = new Material();
	public static final Material field_151576_e = new Material();
}
