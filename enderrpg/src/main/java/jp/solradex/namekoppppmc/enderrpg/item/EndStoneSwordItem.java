/*
 * Supplies one SwordItem for the mod's item tab, built on an anonymous IItemTier of fixed numbers
 * with a Blocks.field_150377_bs stack as its Ingredient, registered as end_stone_sword.
 */
package jp.solradex.namekoppppmc.enderrpg.item;

import jp.solradex.namekoppppmc.enderrpg.EnderrpgModElements;
import jp.solradex.namekoppppmc.enderrpg.itemgroup.EnderRPGItemGroup;

import net.minecraft.block.Blocks;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@EnderrpgModElements.ModElement.Tag
public class EndStoneSwordItem extends EnderrpgModElements.ModElement {
	/**
	 * Forge fills this null final field with the enderrpg:end_stone_sword item after registration.
	 */
	@ObjectHolder("enderrpg:end_stone_sword")
	public static final Item item = null;

	public EndStoneSwordItem(EnderrpgModElements instance) {
		super(instance, 4);
	}

	public void initElements() {
		// Differs from the other End stone tools in func_200929_c, 5f, and in the int after the
		// tier, 3.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 323;
			}

			public float func_200928_b() {
				return 7f;
			}

			public float func_200929_c() {
				return 5f;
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
		}, 3, -3f, new Item.Properties().func_200916_a(EnderRPGItemGroup.tab)) {
		}.setRegistryName("end_stone_sword"));
	}
}
