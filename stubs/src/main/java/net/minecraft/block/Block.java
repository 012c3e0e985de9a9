package net.minecraft.block;

import net.minecraft.item.Item;
import net.minecraft.util.IItemProvider;
import net.minecraftforge.registries.ForgeRegistryEntry;

/** Stand-in for the game host (Minecraft 1.16.5 with Forge): only what the mods call. */
public class Block extends ForgeRegistryEntry<Block> implements IItemProvider {
	/** The item that places this block. */
	public Item func_199767_j() {
		return Item.field_179220_a.get(this);
	}
}
