/*
 * Registers the advanced_end_wood_shovel as a vanilla ShovelItem with its own tier, repaired with
 * AdvancedEndWoodPlanksBlock. The item is added as a supplier, so it is built later when the mod
 * elements register items, and the item field is filled by Forge's object holder only after that.
 */
package jp.solradex.namekoppppmc.enderrpg.item;

import jp.solradex.namekoppppmc.enderrpg.EnderrpgModElements;
import jp.solradex.namekoppppmc.enderrpg.block.AdvancedEndWoodPlanksBlock;
import jp.solradex.namekoppppmc.enderrpg.itemgroup.EnderRPGItemGroup;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@EnderrpgModElements.ModElement.Tag
public class AdvancedEndWoodShovelItem extends EnderrpgModElements.ModElement {

	@ObjectHolder("enderrpg:advanced_end_wood_shovel")
	public static final Item item = null;

	public AdvancedEndWoodShovelItem(EnderrpgModElements instance) {
		super(instance, 231);
	}

	@Override
	public void initElements() {
		// Tier values, in IItemTier order: 441 uses, efficiency 8, attack bonus 1, harvest level
		// 3, enchantability 21. With the constructor's 1f, the shovel adds 1 + 1 = 2 attack
		// damage, and -3f sets attack speed to 4 - 3 = 1.
		elements.items.add(() -> new ShovelItem(new IItemTier() {
			public int func_200926_a() {
				return 441;
			}

			public float func_200928_b() {
				return 8f;
			}

			public float func_200929_c() {
				return 1f;
			}

			public int func_200925_d() {
				return 3;
			}

			public int func_200927_e() {
				return 21;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(AdvancedEndWoodPlanksBlock.block));
			}
		}, 1f, -3f, new Item.Properties().func_200916_a(EnderRPGItemGroup.tab)) {
		}.setRegistryName("advanced_end_wood_shovel"));
	}
}
