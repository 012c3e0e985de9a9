/*
 * Supplies one ShovelItem for the mod's item tab, built on an anonymous IItemTier of fixed numbers
 * with a Blocks.field_150377_bs stack as its Ingredient, under the registry name end_stone_shovel.
 */
package jp.solradex.namekoppppmc.enderrpg.item;

import jp.solradex.namekoppppmc.enderrpg.EnderrpgModElements;
import jp.solradex.namekoppppmc.enderrpg.itemgroup.EnderRPGItemGroup;

import net.minecraft.block.Blocks;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@EnderrpgModElements.ModElement.Tag
public class EndStoneShovelItem extends EnderrpgModElements.ModElement {
	/**
	 * Forge injects the enderrpg:end_stone_shovel item here; the field reads null before
	 * registration.
	 */
	@ObjectHolder("enderrpg:end_stone_shovel")
	public static final Item item = null;

	public EndStoneShovelItem(EnderrpgModElements instance) {
		super(instance, 5);
	}

	/**
	 * Only queues the supplier; each call of the lambda builds a new ShovelItem and a new tier
	 * object.
	 */
	public void initElements() {
		elements.items.add(() -> new ShovelItem(new IItemTier() {
			public int func_200926_a() {
				return 323;
			}

			public float func_200928_b() {
				return 7f;
			}

			public float func_200929_c() {
				return 0f;
			}

			public int func_200925_d() {
				return 2;
			}

			public int func_200927_e() {
				return 17;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_150377_bs));
			}
		}, 1, -3f, new Item.Properties().func_200916_a(EnderRPGItemGroup.tab)) {
		}.setRegistryName("end_stone_shovel"));
	}
}
