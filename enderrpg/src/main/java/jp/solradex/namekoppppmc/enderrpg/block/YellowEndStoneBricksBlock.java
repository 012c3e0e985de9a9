/*
 * Defines a brick-style stone block and its inventory item and registers both through the mod's
 * element system. The element queues a block supplier and an item supplier. Forge injects the
 * registered block into the static field, which the item supplier then reads for the block and its
 * registry name, so block registration must precede item creation. The inner block fixes its
 * properties in its constructor, returns 15 from func_200011_d, and drops itself if the parent
 * loot lookup returns an empty list.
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
public class YellowEndStoneBricksBlock extends EnderrpgModElements.ModElement {
    /**
     * Forge fills this final field with the block registered under this name; it remains null
     * until then. The constructor's setRegistryName value must stay the same as this name.
     */
    @ObjectHolder("enderrpg:yellow_end_stone_bricks")
    public static final Block block = null;

    public YellowEndStoneBricksBlock(EnderrpgModElements instance) {
        super(instance, 259);
    }

    @Override
    public void initElements() {
        // The supplier defers building the block until the element system registers blocks.
        elements.blocks.add(() -> new CustomBlock());
        // The item receives the injected block and the same registry name, so it only works after
        // the block has been registered and the field filled.
        elements.items
                .add(() -> new BlockItem(block, new Item.Properties().func_200916_a(EnderRPGItemGroup.tab))
                        .setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends Block {

        public CustomBlock() {
            super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
                    .func_200948_a(1.1f, 20f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE)
                    .func_235861_h_());
            setRegistryName("yellow_end_stone_bricks");
        }

        public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
            // This constant ignores its arguments, so every state and position gets 15.
            return 15;
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            // A non-empty list from the parent is returned as-is, so loot entries found there
            // override the fallback.
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            // If nothing was found, exactly one item of this block is dropped.
            return Collections.singletonList(new ItemStack(this, 1));
        }
    }
}
