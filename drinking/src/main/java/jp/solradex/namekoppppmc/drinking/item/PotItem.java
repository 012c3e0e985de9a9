/*
 * Element with sort id 2 that adds a supplier for one item named pot, placed in the drinking tab.
 * The item and its tab lookup happen only when the supplier runs at item registration.
 */
package jp.solradex.namekoppppmc.drinking.item;

import jp.solradex.namekoppppmc.drinking.NapfoursDrinkingModElements;
import jp.solradex.namekoppppmc.drinking.itemgroup.NapfoursdrinkingItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@NapfoursDrinkingModElements.ModElement.Tag
public class PotItem extends NapfoursDrinkingModElements.ModElement {
	@ObjectHolder("napfours_drinking:pot")
	public static final Item item = null;

	public PotItem(NapfoursDrinkingModElements instance) {
		super(instance, 2);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(NapfoursdrinkingItemGroup.tab)).setRegistryName("pot"));
	}
}
