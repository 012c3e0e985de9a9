/*
 * Registers the red end stone stairs and its inventory item. The block supplier is queued before
 * the item supplier. The item supplier depends on the static block field, which Forge injects
 * after "enderrpg:red_end_stone_stairs" is registered. CustomBlock extends StairsBlock, gets its
 * base state from a separately built Block, and drops one of itself when loot is empty.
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
public class RedEndStoneStairsBlock extends EnderrpgModElements.ModElement
{
	/**
	 * Forge's ObjectHolder injection sets this after registration; reads before that return null.
	 */
	@ObjectHolder("enderrpg:red_end_stone_stairs")
	public static final Block block = null;
	
	public RedEndStoneStairsBlock(EnderrpgModElements instance)
	{
		super(instance, 99);
	}
	
	@Override
    public void initElements()
    {
		elements.blocks.add(() -> new CustomBlock());
        // Reading block.getRegistryName() needs the injected block, so this supplier fails with a
        // NullPointerException if it runs before block registration.
        elements.items.add(() ->
        new BlockItem(block, new Item.Properties().func_200916_a(EnderRPGItemGroup.tab))
        .setRegistryName(block.getRegistryName()));
    }
	
	public static class CustomBlock extends StairsBlock
	{
		public CustomBlock()
        {
            // The first argument supplies the base state via func_176223_P() from a new Block that
            // this code does not register. The second is the stairs' own property chain. Both
            // chains are spelled out separately, so keeping them alike means editing both.
            super(() -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1.1f, 20f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_()).func_176223_P(), AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1.1f, 20f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_());
            setRegistryName("red_end_stone_stairs");
        }
		
		@Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder)
        {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            // The parent's loot list is returned unchanged if it holds any stack.
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            // With no parent drops, exactly one item of these stairs is dropped.
            return Collections.singletonList(new ItemStack(this, 1));
        }
	}
}
