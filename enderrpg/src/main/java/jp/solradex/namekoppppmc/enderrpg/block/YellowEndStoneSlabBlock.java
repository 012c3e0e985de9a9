/*
 * Defines a slab-shaped block and its inventory item and registers both through the mod's element
 * system. The element's initElements queues a block supplier and an item supplier. The item
 * supplier depends on Forge having injected the registered block into the static field. On
 * breaking, the slab keeps whatever the parent loot lookup returns. Only when that list is empty
 * does it produce its own stack, sized from the slab type of the broken state.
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
public class YellowEndStoneSlabBlock extends EnderrpgModElements.ModElement {
    /**
     * Forge injects the registered block into this field under this name, which matches the
     * constructor's registry name; it holds null before registration.
     */
    @ObjectHolder("enderrpg:yellow_end_stone_slab")
    public static final Block block = null;

    public YellowEndStoneSlabBlock(EnderrpgModElements instance) {
        super(instance, 125);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        // The item dereferences block for both its target and its registry name, so the block must
        // already be registered when this supplier runs.
        elements.items
                .add(() -> new BlockItem(block, new Item.Properties().func_200916_a(EnderRPGItemGroup.tab))
                        .setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends SlabBlock {

        public CustomBlock() {
            // The slab uses the same property chain as the other end stone blocks, so it breaks
            // and sounds the same as they do.
            super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
                    .func_200948_a(1.1f, 20f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE)
                    .func_235861_h_());
            setRegistryName("yellow_end_stone_slab");
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            // Drops from the parent lookup are kept whenever the list is not empty.
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            // The fallback reads field_196505_a from the state. A DOUBLE value means two halves
            // are present, so 2 items drop, and any other slab type drops 1.
            return Collections.singletonList(new ItemStack(this, state.func_177229_b(field_196505_a) == SlabType.DOUBLE ? 2 : 1));
        }
    }
}
