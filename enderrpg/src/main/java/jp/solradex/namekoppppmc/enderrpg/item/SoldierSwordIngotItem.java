/*
 * Registers one plain item named soldier_sword_ingot in the mod's own creative tab. The element
 * list holds a supplier, so the Item is only made when that supplier is called, not when this
 * element is constructed.
 */
package jp.solradex.namekoppppmc.enderrpg.item;

import jp.solradex.namekoppppmc.enderrpg.EnderrpgModElements;
import jp.solradex.namekoppppmc.enderrpg.itemgroup.EnderRPGItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@EnderrpgModElements.ModElement.Tag
public class SoldierSwordIngotItem extends EnderrpgModElements.ModElement {
	/**
	 * Forge fills this field once "enderrpg:soldier_sword_ingot" is registered. It stays null until
	 * then.
	 */
	@ObjectHolder("enderrpg:soldier_sword_ingot")
	public static final Item item = null;

	public SoldierSwordIngotItem(EnderrpgModElements instance) {
		super(instance, 239);
	}

	@Override
	public void initElements() {
		// This registry name must match the path after enderrpg: in the ObjectHolder above, or
		// that field is never filled.
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(EnderRPGItemGroup.tab)).setRegistryName("soldier_sword_ingot"));
	}
}
