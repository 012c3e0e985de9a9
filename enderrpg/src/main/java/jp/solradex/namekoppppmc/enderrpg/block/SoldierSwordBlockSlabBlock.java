/*
 * Registers a slab block and its inventory item. The block supplier is queued before the item
 * supplier. The item supplier reads the static block field, which Forge injects only after
 * "enderrpg:soldier_sword_block_slab" is registered. CustomBlock extends SlabBlock and derives its
 * fallback drop size from the slab state when loot is empty.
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
public class SoldierSwordBlockSlabBlock extends EnderrpgModElements.ModElement
{
	/**
	 * Null until Forge's ObjectHolder injection stores the registered block.
	 */
	@ObjectHolder("enderrpg:soldier_sword_block_slab")
	public static final Block block = null;
	
	public SoldierSwordBlockSlabBlock(EnderrpgModElements instance)
	{
		super(instance, 254);
	}
	
	@Override
    public void initElements()
    {
		elements.blocks.add(() -> new CustomBlock());
        // Throws if block has not yet been injected, since the registry name is read from it;
        // block registration must come first.
        elements.items.add(() ->
        new BlockItem(block, new Item.Properties().func_200916_a(EnderRPGItemGroup.tab))
        .setRegistryName(block.getRegistryName()));
    }
	
	public static class CustomBlock extends SlabBlock
	{
		public CustomBlock()
        {
            // Differs from the red end stone blocks in the Material constant, the numeric
            // arguments 2f and 50f, and harvest level 2 with a pickaxe.
            super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185851_d).func_200948_a(2f, 50f).func_235838_a_(s -> 0).harvestLevel(2).harvestTool(ToolType.PICKAXE).func_235861_h_());
            setRegistryName("soldier_sword_block_slab");
        }
		
		@Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder)
        {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            // Parent loot takes priority whenever it contains a stack.
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            // Empty-loot fallback: SlabType.DOUBLE in field_196505_a gives 2 items, and TOP or
            // BOTTOM gives 1.
            return Collections.singletonList(new ItemStack(this, state.func_177229_b(field_196505_a) == SlabType.DOUBLE ? 2 : 1));
        }
	}
}
