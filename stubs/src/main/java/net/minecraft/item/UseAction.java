package net.minecraft.item;

/** Stand-in for the game host (Minecraft 1.16.5 with Forge): only what the mods call. */
public enum UseAction {
	BOW
}
