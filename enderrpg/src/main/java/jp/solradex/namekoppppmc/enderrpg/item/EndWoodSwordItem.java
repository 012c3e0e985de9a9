/*
 * Adds a supplier for the end_wood_sword item to the mod's element list. It builds a SwordItem
 * whose inline tier shares its numbers and planks ingredient with EndWoodShovelItem, except that
 * it returns 5f where the shovel returns 0f.
 */
package jp.solradex.namekoppppmc.enderrpg.item;

import jp.solradex.namekoppppmc.enderrpg.EnderrpgModElements;
import jp.solradex.namekoppppmc.enderrpg.block.EndWoodPlanksBlock;
import jp.solradex.namekoppppmc.enderrpg.itemgroup.EnderRPGItemGroup;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@EnderrpgModElements.ModElement.Tag
public class EndWoodSwordItem extends EnderrpgModElements.ModElement {
	@ObjectHolder("enderrpg:end_wood_sword")
	public static final Item item = null;
	public EndWoodSwordItem(EnderrpgModElements instance) {
		super(instance, 220);
	}

	@Override
	public void initElements() {
		// The lambda defers construction: the tier and the item exist only once the element list
		// invokes the supplier, not when initElements runs.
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

			// The Ingredient is built on each call, so it reads EndWoodPlanksBlock.block at call
			// time rather than while initElements runs.
			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(EndWoodPlanksBlock.block, 1));
			}
		}, 3, -3f, new Item.Properties().func_200916_a(EnderRPGItemGroup.tab)) {
		}.setRegistryName("end_wood_sword"));
	}
}
