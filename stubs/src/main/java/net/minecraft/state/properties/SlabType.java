package net.minecraft.state.properties;

/** Stand-in for the game host (Minecraft 1.16.5 with Forge): only what the mods call. */
public enum SlabType {
	TOP, BOTTOM, DOUBLE
}
