/*
 * Defines a stairs-shaped block and its inventory item and registers both through the mod's
 * element system. initElements queues a block supplier and an item supplier. The item supplier
 * reads the static block field that Forge fills after registration, so block registration comes
 * first. The constructor gives StairsBlock a base state taken from a separately built Block with
 * the same properties as the stairs. The drop override keeps the parent's loot result and
 * otherwise returns a single stairs item.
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
public class YellowEndStoneStairsBlock extends EnderrpgModElements.ModElement {
    /**
     * This final field is set by Forge to the block registered under this name and is null until
     * then. It relies on setRegistryName below using the same name.
     */
    @ObjectHolder("enderrpg:yellow_end_stone_stairs")
    public static final Block block = null;

    public YellowEndStoneStairsBlock(EnderrpgModElements instance) {
        super(instance, 112);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        // The item supplier needs the injected block for its target and its id, so it fails if run
        // before block registration fills the field.
        elements.items
                .add(() -> new BlockItem(block, new Item.Properties().func_200916_a(EnderRPGItemGroup.tab))
                        .setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends StairsBlock {

        public CustomBlock() {
            // The first argument is a supplier that builds an extra Block from the property chain
            // and returns its func_176223_P state as the stairs' base state. The second argument
            // configures the stairs block itself. The two chains are duplicated word for word, so
            // a change meant for both must be made in both places.
            super(() -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
                    .func_200948_a(1.1f, 20f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE)
                    .func_235861_h_()).func_176223_P(),
                    AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
                            .func_200948_a(1.1f, 20f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE)
                            .func_235861_h_());
            setRegistryName("yellow_end_stone_stairs");
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            // When the parent lookup returns any items, that list is used unchanged.
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            // Otherwise the stairs drop one item of themselves, for example a single stack of 1
            // when no loot entries apply.
            return Collections.singletonList(new ItemStack(this, 1));
        }
    }
}
