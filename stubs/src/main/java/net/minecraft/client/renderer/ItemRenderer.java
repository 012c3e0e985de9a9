package net.minecraft.client.renderer;

/** Stand-in for the game host (Minecraft 1.16.5 with Forge): only what the mods call. Draws item stacks. */
public class ItemRenderer {
}
