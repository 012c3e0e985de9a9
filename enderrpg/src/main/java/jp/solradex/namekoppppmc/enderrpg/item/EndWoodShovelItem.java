/*
 * Adds a supplier for the end_wood_shovel item to the mod's element list. When the supplier runs,
 * it builds a ShovelItem around an inline IItemTier whose values match EndWoodSwordItem except the
 * third. Forge then injects the registered item into the item field.
 */
package jp.solradex.namekoppppmc.enderrpg.item;

import jp.solradex.namekoppppmc.enderrpg.EnderrpgModElements;
import jp.solradex.namekoppppmc.enderrpg.block.EndWoodPlanksBlock;
import jp.solradex.namekoppppmc.enderrpg.itemgroup.EnderRPGItemGroup;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@EnderrpgModElements.ModElement.Tag
public class EndWoodShovelItem extends EnderrpgModElements.ModElement {
	/**
	 * Stays null until Forge injects the registered item. The id is the mod id plus the registry
	 * name set below, so both strings must change together.
	 */
	@ObjectHolder("enderrpg:end_wood_shovel")
	public static final Item item = null;
	public EndWoodShovelItem(EnderrpgModElements instance) {
		super(instance, 221);
	}

	@Override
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
				return Ingredient.func_193369_a(new ItemStack(EndWoodPlanksBlock.block, 1));
			}
		}, 1f, -3f, new Item.Properties().func_200916_a(EnderRPGItemGroup.tab)) {
		}.setRegistryName("end_wood_shovel"));
	}
}
