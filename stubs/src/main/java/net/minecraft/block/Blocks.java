package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;

/** Stand-in for the game host (Minecraft 1.16.5 with Forge): only what the mods call. */
public class Blocks {
	public static final Block field_150350_a = block("air", Material.field_151579_a);
	public static final Block field_150377_bs = block("end_stone", Material.field_151576_e);
	public static final Block field_201941_jj = block("cave_air", Material.field_151579_a);
	public static final Block field_150395_bd = block("vine", Material.field_151582_l);

	private static Block block(String name, Material material) {
		Block block = new Block(AbstractBlock.Properties.func_200945_a(material)).setRegistryName("minecraft:" + name);
		// As in the host, every block but air comes with the item that places it.
		if (material != Material.field_151579_a)
			new BlockItem(block, new Item.Properties()).setRegistryName("minecraft:" + name);
		return block;
	}
}
