/*
 * Supplies one PickaxeItem for the mod's item tab with the End stone pickaxe's tier numbers but an
 * Ingredient built from EndWoodPlanksBlock.block, registered as end_wood_pickaxe.
 */
package jp.solradex.namekoppppmc.enderrpg.item;

import jp.solradex.namekoppppmc.enderrpg.EnderrpgModElements;
import jp.solradex.namekoppppmc.enderrpg.block.EndWoodPlanksBlock;
import jp.solradex.namekoppppmc.enderrpg.itemgroup.EnderRPGItemGroup;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@EnderrpgModElements.ModElement.Tag
public class EndWoodPickaxeItem extends EnderrpgModElements.ModElement {
	/**
	 * Forge injects the enderrpg:end_wood_pickaxe item here; the name must match the
	 * setRegistryName call below.
	 */
	@ObjectHolder("enderrpg:end_wood_pickaxe")
	public static final Item item = null;

	public EndWoodPickaxeItem(EnderrpgModElements instance) {
		super(instance, 218);
	}

	public void initElements() {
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

			public Ingredient func_200924_f() {
				// EndWoodPlanksBlock.block is read on each call, not at tier construction, and
				// must be set by the time the Ingredient is requested.
				return Ingredient.func_193369_a(new ItemStack(EndWoodPlanksBlock.block));
			}
		}, 1, -3f, new Item.Properties().func_200916_a(EnderRPGItemGroup.tab)) {
		}.setRegistryName("end_wood_pickaxe"));
	}
}
