/*
 * Defines a stairs-shaped block and its inventory item and registers both through the mod's
 * element system. initElements queues a block supplier and an item supplier. The item supplier
 * reads the static block field that Forge injects after registration, so block registration has to
 * come first. The stairs constructor hands StairsBlock a base state made by a separate Block built
 * from the same properties. Breaking the stairs keeps the parent's loot result, or drops one
 * stairs item when that result is empty.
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
public class WhiteEndStoneStairsBlock extends EnderrpgModElements.ModElement {
    /**
     * Forge injects the registered block under this name into this final field, which is null
     * until then. The name must match the one passed to setRegistryName below.
     */
    @ObjectHolder("enderrpg:white_end_stone_stairs")
    public static final Block block = null;

    public WhiteEndStoneStairsBlock(EnderrpgModElements instance) {
        super(instance, 157);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        // The item takes its registry name from the injected block, so this supplier only works
        // once block is no longer null.
        elements.items
                .add(() -> new BlockItem(block, new Item.Properties().func_200916_a(EnderRPGItemGroup.tab))
                        .setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends StairsBlock {

        public CustomBlock() {
            // StairsBlock takes a supplier of a base state plus this block's own properties. The
            // supplier builds a separate Block from the same property chain and passes on its
            // func_176223_P result, while the second chain configures the stairs themselves. The
            // two chains are written out separately, so an edit to one does not reach the other,
            // and both need changing together to keep them identical.
            super(() -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
                    .func_200948_a(1.1f, 20f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE)
                    .func_235861_h_()).func_176223_P(),
                    AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
                            .func_200948_a(1.1f, 20f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE)
                            .func_235861_h_());
            setRegistryName("white_end_stone_stairs");
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            // A non-empty drop list from the parent is returned unchanged.
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            // When the parent returns nothing, the stairs drop a single stack of one of this
            // block.
            return Collections.singletonList(new ItemStack(this, 1));
        }
    }
}
