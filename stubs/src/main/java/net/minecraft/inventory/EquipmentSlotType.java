package net.minecraft.inventory;

/** Stand-in for the game host (Minecraft 1.16.5 with Forge): only what the mods call. */
public enum EquipmentSlotType {
	FEET(0), LEGS(1), CHEST(2), HEAD(3);

	private final int index;

	EquipmentSlotType(int index) {
		this.index = index;
	}

	/** The index of the slot among the armor slots, from the feet up. */
	public int func_188454_b() {
		return index;
	}
}
