package net.minecraft.block;

import net.minecraft.block.material.Material;

/** Stand-in for the game host (Minecraft 1.16.5 with Forge): only what the mods call. */
public class Blocks {
	public static final Block field_150350_a = block("air", Material.field_151579_a);
	public static final Block field_150377_bs = block("end_stone", Material.field_151576_e);

	private static Block block(String name, Material material) {
		return new Block(AbstractBlock.Properties.func_200945_a(material)).setRegistryName("minecraft:" + name);
	}
}
