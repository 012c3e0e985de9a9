/*
 * Defines a stone-material block and its inventory item and registers both through the mod's
 * element system. The outer element class queues one supplier for the block and one for the item.
 * Forge then fills the static block field from the registry, and the item supplier reads that
 * field, so the block has to be registered before the item is built. The inner block fixes its
 * properties in the constructor, returns 15 from func_200011_d, and drops itself when the parent
 * loot lookup returns nothing.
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
public class WhiteEndStoneBlock extends EnderrpgModElements.ModElement {
    /**
     * Forge injects the block registered under this name into the final field, which holds null
     * until then. The name must match the registry name set in CustomBlock's constructor, or the
     * field is never filled.
     */
    @ObjectHolder("enderrpg:white_end_stone")
    public static final Block block = null;

    public WhiteEndStoneBlock(EnderrpgModElements instance) {
        super(instance, 66);
    }

    @Override
    public void initElements() {
        // The block is queued as a supplier, so it is only constructed when the element system
        // runs the block suppliers.
        elements.blocks.add(() -> new CustomBlock());
        // The item takes the injected block and copies its registry name, so the block and item
        // share one id. If this supplier ran while block was still null, getRegistryName would
        // throw.
        elements.items
                .add(() -> new BlockItem(block, new Item.Properties().func_200916_a(EnderRPGItemGroup.tab))
                        .setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends Block {

        public CustomBlock() {
            super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
                    .func_200948_a(1.1f, 20f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE)
                    .func_235861_h_());
            setRegistryName("white_end_stone");
        }

        /**
         * Returns 15 for every state and position and ignores all three arguments.
         */
        public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
            return 15;
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            // A non-empty result from the parent lookup is returned unchanged and takes precedence
            // over the fallback below.
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            // When the parent yields nothing, the block drops a single stack holding one of
            // itself. For example, breaking it with no loot entries gives exactly 1 item.
            return Collections.singletonList(new ItemStack(this, 1));
        }
    }
}
