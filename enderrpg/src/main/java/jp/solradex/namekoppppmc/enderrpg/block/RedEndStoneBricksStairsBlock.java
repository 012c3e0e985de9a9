/*
 * Registers a stairs block and its inventory item. The block supplier is queued before the item
 * supplier. The item supplier reads the static block field, which Forge injects after
 * "enderrpg:red_end_stone_bricks_stairs" is registered. CustomBlock extends StairsBlock, takes a
 * base state from a separately built Block, and drops itself when loot is empty.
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
public class RedEndStoneBricksStairsBlock extends EnderrpgModElements.ModElement
{
	/**
	 * Written by Forge's ObjectHolder injection once the block is registered; null before that.
	 */
	@ObjectHolder("enderrpg:red_end_stone_bricks_stairs")
	public static final Block block = null;
	
	public RedEndStoneBricksStairsBlock(EnderrpgModElements instance)
	{
		super(instance, 264);
	}
	
	@Override
    public void initElements()
    {
		elements.blocks.add(() -> new CustomBlock());
        // getRegistryName() on an uninjected, null block throws, so the block supplier above must
        // already have been registered.
        elements.items.add(() ->
        new BlockItem(block, new Item.Properties().func_200916_a(EnderRPGItemGroup.tab))
        .setRegistryName(block.getRegistryName()));
    }
	
	public static class CustomBlock extends StairsBlock
	{
		public CustomBlock()
        {
            // StairsBlock gets two arguments. The first is a supplier returning the
            // func_176223_P() state of a new Block that this code does not register. The second is
            // the property chain for the stairs itself. The two chains are written out separately,
            // so changing a setting in one without the other makes the base block and the stairs
            // differ.
            super(() -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1.1f, 20f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_()).func_176223_P(), AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1.1f, 20f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_());
            setRegistryName("red_end_stone_bricks_stairs");
        }
		
		@Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder)
        {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            // The parent's drops are kept whenever that list is non-empty.
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            // Empty loot falls back to a single item of these stairs.
            return Collections.singletonList(new ItemStack(this, 1));
        }
	}
}
