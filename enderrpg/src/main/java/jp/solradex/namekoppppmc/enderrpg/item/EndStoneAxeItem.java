/*
 * Supplies one AxeItem for the mod's item tab, built on an anonymous IItemTier of fixed numbers
 * whose Ingredient is a stack of Blocks.field_150377_bs, and gives it the registry name
 * end_stone_axe.
 */
package jp.solradex.namekoppppmc.enderrpg.item;

import jp.solradex.namekoppppmc.enderrpg.EnderrpgModElements;
import jp.solradex.namekoppppmc.enderrpg.itemgroup.EnderRPGItemGroup;

import net.minecraft.block.Blocks;
import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@EnderrpgModElements.ModElement.Tag
public class EndStoneAxeItem extends EnderrpgModElements.ModElement {
	/**
	 * Forge injects the registered enderrpg:end_stone_axe item here despite the null initializer,
	 * so the field is null until item registration has run.
	 */
	@ObjectHolder("enderrpg:end_stone_axe")
	public static final Item item = null;

	public EndStoneAxeItem(EnderrpgModElements instance) {
		super(instance, 3);
	}

	public void initElements() {
		// The lambda defers building the item until the supplier is called; of the tier values
		// only func_200929_c, 9f here, differs from the End stone pickaxe, shovel and hoe.
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 323;
			}

			public float func_200928_b() {
				return 7f;
			}

			public float func_200929_c() {
				return 9f;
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
		}.setRegistryName("end_stone_axe"));
	}
}
