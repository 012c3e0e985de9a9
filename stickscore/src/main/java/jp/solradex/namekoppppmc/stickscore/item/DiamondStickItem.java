/*
 * Element that adds the diamond stick supplier and exposes the registered item through a holder
 * field.
 */
package jp.solradex.namekoppppmc.stickscore.item;

import jp.solradex.namekoppppmc.stickscore.SticksCoreModElements;
import jp.solradex.namekoppppmc.stickscore.itemgroup.SticksCoreItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@SticksCoreModElements.ModElement.Tag
public class DiamondStickItem extends SticksCoreModElements.ModElement {
	/**
	 * Forge fills this field once sticks_core:diamond_stick is registered.
	 */
	@ObjectHolder("sticks_core:diamond_stick")
	public static final Item item = null;

	public DiamondStickItem(SticksCoreModElements instance) {
		// The test expects this element after SticksCoreItemGroup, so that element needs a sortid
		// below 26.
		super(instance, 26);
	}

	@Override
	public void initElements() {
		// SticksCoreItemGroup.tab is read only when the supplier runs at registration.
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(SticksCoreItemGroup.tab)).setRegistryName("diamond_stick"));
	}
}
