package net.minecraft.item;

import net.minecraft.util.IItemProvider;

/** Stand-in for the game host (Minecraft 1.16.5 with Forge): only what the mods call. */
public class ItemStack {
	private final Item item;
	private int count;

	public ItemStack(IItemProvider item) {
		this(item, 1);
	}

	public ItemStack(IItemProvider item, int count) {
		this.item = item == null ? null : item.func_199767_j();
		this.count = count;
	}

	public Item func_77973_b() {
		return item;
	}

	public int func_190916_E() {
		return count;
	}
}
