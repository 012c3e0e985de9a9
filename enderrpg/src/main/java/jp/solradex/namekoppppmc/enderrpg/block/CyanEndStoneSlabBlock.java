/*
 * Registers a cyan end stone slab and its block item. initElements queues two suppliers: one
 * builds CustomBlock, and the other wraps the block field in a BlockItem placed in
 * EnderRPGItemGroup.tab under the block's own registry name. That second supplier reads the field
 * only when it runs, so it depends on the block already being registered and injected. CustomBlock
 * fixes its properties and name in its constructor and changes only how it drops.
 */
package jp.solradex.namekoppppmc.enderrpg.block;

import java.util.Collections;
import java.util.List;

import jp.solradex.namekoppppmc.enderrpg.EnderrpgModElements;
import jp.solradex.namekoppppmc.enderrpg.itemgroup.EnderRPGItemGroup;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.properties.SlabType;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@EnderrpgModElements.ModElement.Tag
public class CyanEndStoneSlabBlock extends EnderrpgModElements.ModElement {

	/**
	 * Forge fills this from the block registered under this name; until then it holds null.
	 */
	@ObjectHolder("enderrpg:cyan_end_stone_slab")
	public static final Block block = null;

	public CyanEndStoneSlabBlock(EnderrpgModElements instance) {
		super(instance, 292);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(EnderRPGItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends SlabBlock {

		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
					.func_200948_a(1f, 30f).func_235838_a_(s -> {
						// Ignores the state it is given and yields 0 for every state.
						return 0;
					}).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("cyan_end_stone_slab");
		}

		/**
		 * Keeps the inherited drops whenever the list has any entries. Only an empty result falls
		 * through to one immutable stack of this block. For example, a state whose field_196505_a
		 * is SlabType.DOUBLE gives a count of 2, and a top or bottom slab gives 1.
		 */
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this,
					(state.func_177229_b(SlabBlock.field_196505_a) == SlabType.DOUBLE) ? 2 : 1));
		}

	}

}
