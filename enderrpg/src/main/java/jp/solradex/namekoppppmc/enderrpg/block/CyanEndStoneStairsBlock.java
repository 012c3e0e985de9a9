/*
 * Registers cyan end stone stairs and their block item. initElements queues a block supplier and
 * an item supplier. The item supplier dereferences the injected block field when called, so the
 * block must be registered before it runs. CustomBlock passes its parent two things built from one
 * property chain: a supplier of a base block state and the stairs' own properties. It then
 * replaces the drop rule so the stairs never drop nothing.
 */
package jp.solradex.namekoppppmc.enderrpg.block;

import java.util.Collections;
import java.util.List;

import jp.solradex.namekoppppmc.enderrpg.EnderrpgModElements;
import jp.solradex.namekoppppmc.enderrpg.itemgroup.EnderRPGItemGroup;

import net.minecraft.block.AbstractBlock;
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
public class CyanEndStoneStairsBlock extends EnderrpgModElements.ModElement {

	/**
	 * Holds null until Forge injects the block registered as cyan_end_stone_stairs.
	 */
	@ObjectHolder("enderrpg:cyan_end_stone_stairs")
	public static final Block block = null;

	public CyanEndStoneStairsBlock(EnderrpgModElements instance) {
		super(instance, 291);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(EnderRPGItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends StairsBlock {

		public CustomBlock() {
			// Each call of this supplier constructs a new plain Block and returns its
			// func_176223_P() result. Both property chains carry the same settings, so editing one
			// without the other makes the stairs and that base block differ.
			super(() -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
					.func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 30f).func_235838_a_(s -> {
						return 0;
					}).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_()).func_176223_P(), AbstractBlock.Properties
					.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 30f)
					.func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("cyan_end_stone_stairs");
		}

		/**
		 * An empty inherited drop list is replaced by an immutable list holding one stack of a
		 * single stairs item. Any non-empty list passes through as is.
		 */
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

	}

}
