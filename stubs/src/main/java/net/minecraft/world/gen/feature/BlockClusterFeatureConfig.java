package net.minecraft.world.gen.feature;

/** Stand-in for the game host (Minecraft 1.16.5 with Forge): only what the mods call. */
public class BlockClusterFeatureConfig {
}
