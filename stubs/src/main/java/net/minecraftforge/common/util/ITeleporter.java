package net.minecraftforge.common.util;

/**
 * Stand-in for the game host (Minecraft 1.16.5 with Forge): only what the mods call. A teleporter that
 * keeps Forge's defaults places the entity at its own position in the other world.
 */
public interface ITeleporter {
}
