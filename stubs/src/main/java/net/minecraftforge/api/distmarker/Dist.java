package net.minecraftforge.api.distmarker;

/** Stand-in for the game host (Minecraft 1.16.5 with Forge): only what the mods call. */
public enum Dist {
	CLIENT, DEDICATED_SERVER
}
