/*
 * Registers a stairs block and its inventory item. The block supplier is queued ahead of the item
 * supplier. The item supplier reads the static block field, which Forge fills after
 * "enderrpg:soldier_sword_block_stairs" is registered. CustomBlock extends StairsBlock, takes a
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
public class SoldierSwordBlockStairsBlock extends EnderrpgModElements.ModElement
{
	/**
	 * Assigned by Forge's ObjectHolder injection after registration; null before then.
	 */
	@ObjectHolder("enderrpg:soldier_sword_block_stairs")
	public static final Block block = null;
	
	public SoldierSwordBlockStairsBlock(EnderrpgModElements instance)
	{
		super(instance, 252);
	}
	
	@Override
    public void initElements()
    {
		elements.blocks.add(() -> new CustomBlock());
        // The registry name comes from block, so this supplier throws if it runs before the block
        // has been registered and injected.
        elements.items.add(() ->
        new BlockItem(block, new Item.Properties().func_200916_a(EnderRPGItemGroup.tab))
        .setRegistryName(block.getRegistryName()));
    }
	
	public static class CustomBlock extends StairsBlock
	{
		public CustomBlock()
        {
            // The base-state Block and the stairs each get their own copy of the property chain,
            // so both must be edited to stay alike. Both copies here use SoundType.field_185852_e,
            // whereas the slab in SoldierSwordBlockSlabBlock uses SoundType.field_185851_d.
            super(() -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(2f, 50f).func_235838_a_(s -> 0).harvestLevel(2).harvestTool(ToolType.PICKAXE).func_235861_h_()).func_176223_P(), AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(2f, 50f).func_235838_a_(s -> 0).harvestLevel(2).harvestTool(ToolType.PICKAXE).func_235861_h_());
            setRegistryName("soldier_sword_block_stairs");
        }
		
		@Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder)
        {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            // Any non-empty parent result is returned as is.
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            // An empty loot result falls back to one item of these stairs.
            return Collections.singletonList(new ItemStack(this, 1));
        }
	}
}
