/*
 * Builds the mod's creative tab once initElements runs, giving it a pot item icon and no search
 * bar, and publishes it through a static field.
 */
package jp.solradex.namekoppppmc.drinking.itemgroup;

import jp.solradex.namekoppppmc.drinking.NapfoursDrinkingModElements;
import jp.solradex.namekoppppmc.drinking.item.PotItem;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@NapfoursDrinkingModElements.ModElement.Tag
public class NapfoursdrinkingItemGroup extends NapfoursDrinkingModElements.ModElement {
	/**
	 * Stays null until initElements runs, so code reading it must run afterwards.
	 */
	public static ItemGroup tab;

	public NapfoursdrinkingItemGroup(NapfoursDrinkingModElements instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabnapfoursdrinking") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// A new icon stack is built from PotItem.item on each call.
				return new ItemStack(PotItem.item);
			}

			// Client-only; returning false leaves this tab without a search box.
			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
