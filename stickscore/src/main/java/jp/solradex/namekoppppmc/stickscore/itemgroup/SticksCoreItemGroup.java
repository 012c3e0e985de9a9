/*
 * Defines a creative item group labelled "tabsticks_core" that uses a diamond stick as its icon
 * and has no search bar; the group is created when initElements runs.
 */
package jp.solradex.namekoppppmc.stickscore.itemgroup;

import jp.solradex.namekoppppmc.stickscore.SticksCoreModElements;
import jp.solradex.namekoppppmc.stickscore.item.DiamondStickItem;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@SticksCoreModElements.ModElement.Tag
public class SticksCoreItemGroup extends SticksCoreModElements.ModElement {
	/**
	 * This stays null until initElements assigns it, so any code that reads the tab must run after
	 * that call.
	 */
	public static ItemGroup tab;
	public SticksCoreItemGroup(SticksCoreModElements instance) {
		super(instance, 25);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabsticks_core") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// Each call builds a new stack from DiamondStickItem.item.
				return new ItemStack(DiamondStickItem.item);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
