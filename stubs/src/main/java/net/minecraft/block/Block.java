package net.minecraft.block;

import net.minecraft.item.Item;
import net.minecraft.util.IItemProvider;

/** Stand-in for the game host (Minecraft 1.16.5 with Forge): only what the mods call. */
public class Block extends AbstractBlock implements IItemProvider {
	private final BlockState defaultState = new BlockState(this);

	public Block(AbstractBlock.Properties properties) {
		super(properties);
	}

	public final BlockState func_176223_P() {
		return defaultState;
	}

	/** The item that places this block. */
	public Item func_199767_j() {
		return Item.field_179220_a.get(this);
	}
}
