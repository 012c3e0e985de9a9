/*
 * Registers a stone stairs block and its inventory item through the shared mod element lists, and
 * exposes the registered block through a static holder field. Breaking the block yields the
 * inherited loot, or one stairs item when that loot is empty.
 */
package jp.solradex.namekoppppmc.enderrpg.block;

import java.util.Collections;
import java.util.List;

import jp.solradex.namekoppppmc.enderrpg.EnderrpgModElements;
import jp.solradex.namekoppppmc.enderrpg.itemgroup.EnderRPGItemGroup;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.StairsBlock;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@EnderrpgModElements.ModElement.Tag
public class LightGrayEndStoneStairsBlock extends EnderrpgModElements.ModElement {
	/**
	 * Forge fills this field with the block registered under this name, so it stays null until
	 * registration has run.
	 */
	@ObjectHolder("enderrpg:light_gray_end_stone_stairs")
	public static final Block block = null;
	public LightGrayEndStoneStairsBlock(EnderrpgModElements instance) {
		super(instance, 306);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// block is read inside the supplier, so the supplier must run only after the block is
		// registered; run earlier, BlockItem would wrap null. The item copies the block's registry
		// name.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(EnderRPGItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends StairsBlock {
		public CustomBlock() {
			// The base state is func_176223_P of a separate Block built from the same property
			// chain as the second argument; the chains are copies, so change both together.
			super(() -> new Block(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 30f)
					.func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_()).func_176223_P(),
					Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 30f)
							.func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_());
			// Must match the path in the holder name above, or block is never filled.
			setRegistryName("light_gray_end_stone_stairs");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A non-empty loot list is returned unchanged; only an empty one falls back to a
			// single item.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
