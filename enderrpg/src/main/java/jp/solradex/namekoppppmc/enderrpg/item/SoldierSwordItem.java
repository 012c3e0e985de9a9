/*
 * Registers one sword item named soldier_sword in EnderRPGItemGroup.tab, with its own anonymous
 * tier returning 700, 12f, 11.5f, 4 and 15. Unlike the Red ES tools, its repair ingredient is the
 * library constant Ingredient.field_193370_a rather than a block stack. Its properties also chain
 * func_234689_a_ after the item group.
 */
package jp.solradex.namekoppppmc.enderrpg.item;

import jp.solradex.namekoppppmc.enderrpg.EnderrpgModElements;
import jp.solradex.namekoppppmc.enderrpg.itemgroup.EnderRPGItemGroup;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@EnderrpgModElements.ModElement.Tag
public class SoldierSwordItem extends EnderrpgModElements.ModElement {
	@ObjectHolder("enderrpg:soldier_sword")
	public static final Item item = null;

	public SoldierSwordItem(EnderrpgModElements instance) {
		super(instance, 238);
	}

	@Override
	public void initElements() {
		// SwordItem adds 3 to the tier's damage bonus, and the -3f speed modifier turns the base
		// of 4 into 1 attack per second.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 700;
			}

			public float func_200928_b() {
				return 12f;
			}

			public float func_200929_c() {
				return 11.5f;
			}

			public int func_200925_d() {
				return 4;
			}

			public int func_200927_e() {
				return 15;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, -3f, new Item.Properties().func_200916_a(EnderRPGItemGroup.tab).func_234689_a_()) {
		}.setRegistryName("soldier_sword"));
	}
}
