/*
 * Defines a slab-shaped block and its inventory item and registers both through the mod's element
 * system. initElements queues a block supplier and an item supplier. The item supplier reads the
 * static block field that Forge fills from the registry, so block registration must come first.
 * The slab's drop override keeps any result from the parent loot lookup and otherwise drops
 * itself, with the count taken from the slab type in the broken state.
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
public class WhiteEndStoneSlabBlock extends EnderrpgModElements.ModElement {
    /**
     * Forge fills this from the registry entry with this name; it stays null until then. The name
     * has to stay in step with the registry name set in the constructor.
     */
    @ObjectHolder("enderrpg:white_end_stone_slab")
    public static final Block block = null;

    public WhiteEndStoneSlabBlock(EnderrpgModElements instance) {
        super(instance, 159);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        // The item borrows the injected block's registry name, so it dereferences block and
        // depends on the block having been registered first.
        elements.items
                .add(() -> new BlockItem(block, new Item.Properties().func_200916_a(EnderRPGItemGroup.tab))
                        .setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends SlabBlock {

        public CustomBlock() {
            // SlabBlock receives the same property chain used by the plain block files, so slabs
            // break and sound like those blocks.
            super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
                    .func_200948_a(1.1f, 20f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE)
                    .func_235861_h_());
            setRegistryName("white_end_stone_slab");
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            // Any entries returned by the parent lookup are passed through as they are.
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            // The fallback count follows the state's field_196505_a value. A DOUBLE slab holds two
            // halves and drops a stack of 2, while a top or bottom slab drops 1.
            return Collections.singletonList(new ItemStack(this, state.func_177229_b(field_196505_a) == SlabType.DOUBLE ? 2 : 1));
        }
    }
}
