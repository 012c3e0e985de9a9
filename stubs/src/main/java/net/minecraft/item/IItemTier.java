package net.minecraft.item;

import net.minecraft.item.crafting.Ingredient;

/** Stand-in for the game host (Minecraft 1.16.5 with Forge): only what the mods call. */
public interface IItemTier {
	/** How many uses a tool of this tier has. */
	int func_200926_a();

	/** How fast a tool of this tier breaks the blocks it is made for. */
	float func_200928_b();

	/** The attack damage a tool of this tier adds. */
	float func_200929_c();

	int func_200925_d();

	int func_200927_e();

	/** What repairs a tool of this tier. */
	Ingredient func_200924_f();
}
