/*
 * Registers one pickaxe-harvested block, "soldier_sword_block", and a matching BlockItem in the
 * EnderRPGItemGroup tab. initElements queues two suppliers: the first builds CustomBlock, and the
 * second later reads the static block field to build the item. CustomBlock sets all its properties
 * in its constructor, returns a constant from func_200011_d, and never hands back an empty drop
 * list.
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
public class SoldierSwordBlockBlock extends EnderrpgModElements.ModElement
{
	/**
	 * Forge fills this field after "enderrpg:soldier_sword_block" is registered. Before that it is
	 * null.
	 */
	@ObjectHolder("enderrpg:soldier_sword_block")
	public static final Block block = null;
	
	public SoldierSwordBlockBlock(EnderrpgModElements instance)
	{
		// The number 242 goes to the ModElement superclass unchanged; the other elements in this
		// package each pass a different value.
		super(instance, 242);
	}
	
	@Override
    public void initElements()
    {
		elements.blocks.add(() -> new CustomBlock());
        // The supplier postpones reading block. If it ran before block registration,
        // block.getRegistryName() would throw NullPointerException.
        elements.items.add(() ->
        new BlockItem(block, new Item.Properties().func_200916_a(EnderRPGItemGroup.tab))
        .setRegistryName(block.getRegistryName()));
    }
	
	public static class CustomBlock extends Block
	{
		public CustomBlock()
        {
            // These values (1.5f, 50f, harvest level 2) are separate from the slab's and the
            // stairs' own property chains, so a change here does not carry over to them.
            super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(1.5f, 50f).func_235838_a_(s -> 0).harvestLevel(2).harvestTool(ToolType.PICKAXE).func_235861_h_());
            // This path has to match the part after "enderrpg:" in the ObjectHolder id, or block
            // is never filled and the item supplier fails.
            setRegistryName("soldier_sword_block");
        }
		
        /**
         * All three arguments are ignored, so every state at every position gives 15.
         */
        public int func_200011_d(BlockState state, IBlockReader world, BlockPos pos)
        {
            return 15;
        }
		
		@Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder)
        {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            // An empty list from super is replaced by one item of this block. Otherwise the list
            // is returned unchanged.
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            // Collections.singletonList returns an immutable list, so callers cannot add to this
            // fallback.
            return Collections.singletonList(new ItemStack(this, 1));
        }
	}
}
