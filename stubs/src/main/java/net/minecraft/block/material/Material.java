package net.minecraft.block.material;

/** Stand-in for the game host (Minecraft 1.16.5 with Forge): only what the mods call. */
public class Material {
	public static final Material field_151579_a = new Material();
	public static final Material field_151576_e = new Material();
	public static final Material field_151567_E = new Material();
	public static final Material field_151573_f = new Material();
	public static final Material field_151575_d = new Material();
	public static final Material field_151584_j = new Material();
	public static final Material field_151577_b = new Material();
	public static final Material field_151572_C = new Material();
	public static final Material field_151582_l = new Material();
}
