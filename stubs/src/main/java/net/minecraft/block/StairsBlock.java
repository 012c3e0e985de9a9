package net.minecraft.block;

import java.util.function.Supplier;

/** Stand-in for the game host (Minecraft 1.16.5 with Forge): only what the mods call. */
public class StairsBlock extends Block {
	/** Forge's constructor: the state of the block the stairs are made of comes later from the supplier. */
	public StairsBlock(Supplier<BlockState> state, AbstractBlock.Properties properties) {
		super(properties);
	}
}
