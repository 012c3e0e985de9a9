/*
 * Supplies one PickaxeItem for the mod's item tab, built on an anonymous IItemTier of fixed
 * numbers with a Blocks.field_150377_bs stack as its Ingredient, and names it end_stone_pickaxe.
 */
package jp.solradex.namekoppppmc.enderrpg.item;

import jp.solradex.namekoppppmc.enderrpg.EnderrpgModElements;
import jp.solradex.namekoppppmc.enderrpg.itemgroup.EnderRPGItemGroup;

import net.minecraft.block.Blocks;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@EnderrpgModElements.ModElement.Tag
public class EndStonePickaxeItem extends EnderrpgModElements.ModElement {
	/**
	 * Forge fills this null final field with the enderrpg:end_stone_pickaxe item once it is
	 * registered.
	 */
	@ObjectHolder("enderrpg:end_stone_pickaxe")
	public static final Item item = null;

	public EndStonePickaxeItem(EnderrpgModElements instance) {
		super(instance, 2);
	}

	public void initElements() {
		// func_200929_c returns 0f here, as in the hoe and shovel, against 9f for the axe and 5f
		// for the sword.
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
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

			// Each End stone tool uses this same single-stack Ingredient.
			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_150377_bs));
			}
		}, 1, -3f, new Item.Properties().func_200916_a(EnderRPGItemGroup.tab)) {
		}.setRegistryName("end_stone_pickaxe"));
	}
}
