package net.minecraft.world;

import net.minecraft.world.gen.IWorldGenerationBaseReader;

/** Stand-in for the game host (Minecraft 1.16.5 with Forge): only what the mods call. */
public interface ISeedReader extends IWorldWriter, IWorldGenerationBaseReader {
}
