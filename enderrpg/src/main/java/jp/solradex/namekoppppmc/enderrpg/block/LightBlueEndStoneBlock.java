/*
 * Registers a light blue end stone full block and its block item. initElements queues a supplier
 * for CustomBlock and one for a BlockItem in EnderRPGItemGroup.tab. The BlockItem supplier
 * dereferences the injected block field, so the block has to be registered first. CustomBlock
 * fixes its properties and name at construction. It returns 15 from func_200011_d for every input
 * and falls back to dropping one of itself when the inherited drops are empty.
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
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@EnderrpgModElements.ModElement.Tag
public class LightBlueEndStoneBlock extends EnderrpgModElements.ModElement {

	/**
	 * Forge fills this with the block registered as light_blue_end_stone; until then it is null.
	 */
	@ObjectHolder("enderrpg:light_blue_end_stone")
	public static final Block block = null;

	public LightBlueEndStoneBlock(EnderrpgModElements instance) {
		super(instance, 321);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(EnderRPGItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {

		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
					.func_200948_a(1f, 30f).func_235838_a_(s -> {
						return 0;
					}).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("light_blue_end_stone");
		}

		/**
		 * The arguments are unused; the result is the constant 15 for any state or position.
		 */
		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

		/**
		 * An empty inherited list becomes a singleton, immutable list with one stack of this
		 * block. A non-empty list is returned without change.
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
