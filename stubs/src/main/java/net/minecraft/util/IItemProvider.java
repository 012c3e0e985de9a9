package net.minecraft.util;

import net.minecraft.item.Item;

/** Stand-in for the game host (Minecraft 1.16.5 with Forge): only what the mods call. */
public interface IItemProvider {
	Item func_199767_j();
}
