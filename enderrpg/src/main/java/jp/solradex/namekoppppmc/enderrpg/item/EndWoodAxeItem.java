/*
 * Supplies one AxeItem for the mod's item tab with the same fixed tier numbers as the End stone
 * axe, but an Ingredient made from EndWoodPlanksBlock.block, registered as end_wood_axe.
 */
package jp.solradex.namekoppppmc.enderrpg.item;

import jp.solradex.namekoppppmc.enderrpg.EnderrpgModElements;
import jp.solradex.namekoppppmc.enderrpg.block.EndWoodPlanksBlock;
import jp.solradex.namekoppppmc.enderrpg.itemgroup.EnderRPGItemGroup;

import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@EnderrpgModElements.ModElement.Tag
public class EndWoodAxeItem extends EnderrpgModElements.ModElement {
	/**
	 * Forge injects the enderrpg:end_wood_axe item here, so it is null until registration.
	 */
	@ObjectHolder("enderrpg:end_wood_axe")
	public static final Item item = null;

	public EndWoodAxeItem(EnderrpgModElements instance) {
		super(instance, 219);
	}

	public void initElements() {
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
				// EndWoodPlanksBlock.block is read each time this method is called, not when the
				// tier is built, so it only needs to be set by then.
				return Ingredient.func_193369_a(new ItemStack(EndWoodPlanksBlock.block));
			}
		}, 1, -3f, new Item.Properties().func_200916_a(EnderRPGItemGroup.tab)) {
		}.setRegistryName("end_wood_axe"));
	}
}
