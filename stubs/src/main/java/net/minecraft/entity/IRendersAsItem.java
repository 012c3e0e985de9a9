package net.minecraft.entity;

import net.minecraft.item.ItemStack;

/** Stand-in for the game host (Minecraft 1.16.5 with Forge): only what the mods call. */
public interface IRendersAsItem {
	/** The stack the entity is drawn as. */
	ItemStack func_184543_l();
}
