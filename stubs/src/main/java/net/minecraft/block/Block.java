package net.minecraft.block;

import net.minecraft.item.Item;
import net.minecraft.util.IItemProvider;
import net.minecraftforge.common.ToolType;

/** Stand-in for the game host (Minecraft 1.16.5 with Forge): only what the mods call. */
public class Block extends AbstractBlock implements IItemProvider {
	private BlockState defaultState = new BlockState(this);

	public Block(AbstractBlock.Properties properties) {
		super(properties);
	}

	public final BlockState func_176223_P() {
		return defaultState;
	}

	protected final void func_180632_j(BlockState state) {
		this.defaultState = state;
	}

	/** The tool that harvests the block in that state; null when any tool does. */
	public ToolType getHarvestTool(BlockState state) {
		return harvestTool;
	}

	/** The least harvest level of that tool; -1 when there is none. */
	public int getHarvestLevel(BlockState state) {
		return harvestLevel;
	}

	/** The item that places this block. */
	public Item func_199767_j() {
		return Item.field_179220_a.get(this);
	}
}
