package net.minecraft.util.math;

/**
 * Stand-in for the game host (Minecraft 1.16.5 with Forge): only what the mods call. The stand-in's
 * tree decorators keep no bounds.
 */
public class MutableBoundingBox {
}
