/*
 * Builds the mod's creative tab when initElements runs and keeps it in the public static tab
 * field, which stays null until that call.
 */
package jp.solradex.namekoppppmc.enderrpg.itemgroup;

import jp.solradex.namekoppppmc.enderrpg.EnderrpgModElements;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@EnderrpgModElements.ModElement.Tag
public class EnderRPGItemGroup extends EnderrpgModElements.ModElement {
    public static ItemGroup tab;

    public EnderRPGItemGroup(EnderrpgModElements instance) {
        super(instance, 27);
    }

    @Override
    public void initElements() {
        // The icon is a new stack of Items.field_151079_bi on every call, and hasSearchBar
        // returning false gives the tab no search box. Both methods are marked
        // @OnlyIn(Dist.CLIENT), so they exist only on the client.
        tab = new ItemGroup("tabender_rpg") {
            @OnlyIn(Dist.CLIENT)
            @Override
            public ItemStack func_78016_d() {
                return new ItemStack(Items.field_151079_bi);
            }

            @OnlyIn(Dist.CLIENT)
            public boolean hasSearchBar() {
                return false;
            }
        };
    }
}
