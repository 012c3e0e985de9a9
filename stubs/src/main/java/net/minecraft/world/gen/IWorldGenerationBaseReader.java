package net.minecraft.world.gen;

import java.util.function.Predicate;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;

/** Stand-in for the game host (Minecraft 1.16.5 with Forge): only what the mods call. */
public interface IWorldGenerationBaseReader {
	/** Whether the block state at that position passes the test. */
	boolean func_217375_a(BlockPos pos, Predicate<BlockState> test);
}
