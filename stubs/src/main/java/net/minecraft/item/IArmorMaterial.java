package net.minecraft.item;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.SoundEvent;

/** Stand-in for the game host (Minecraft 1.16.5 with Forge): only what the mods call. */
public interface IArmorMaterial {
	/** The durability of the piece for that slot. */
	int func_200896_a(EquipmentSlotType slot);

	/** The defense of the piece for that slot. */
	int func_200902_b(EquipmentSlotType slot);

	int func_200900_a();

	/** The sound of putting a piece on. */
	SoundEvent func_200899_b();

	/** What repairs a piece. */
	Ingredient func_200898_c();

	String func_200897_d();

	/** Toughness. */
	float func_200901_e();

	float func_230304_f_();
}
