/*
 * Supplies one HoeItem for the mod's item tab on an anonymous IItemTier of fixed numbers whose
 * Ingredient is a Blocks.field_150377_bs stack, registered as end_stone_hoe.
 */
package jp.solradex.namekoppppmc.enderrpg.item;

import jp.solradex.namekoppppmc.enderrpg.EnderrpgModElements;
import jp.solradex.namekoppppmc.enderrpg.itemgroup.EnderRPGItemGroup;

import net.minecraft.block.Blocks;
import net.minecraft.item.HoeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@EnderrpgModElements.ModElement.Tag
public class EndStoneHoeItem extends EnderrpgModElements.ModElement {
	/**
	 * Stays null in code until Forge fills it with the item registered below as end_stone_hoe, so
	 * the two names must agree.
	 */
	@ObjectHolder("enderrpg:end_stone_hoe")
	public static final Item item = null;

	public EndStoneHoeItem(EnderrpgModElements instance) {
		super(instance, 6);
	}

	public void initElements() {
		// The tier values equal the End stone pickaxe's; unlike the pickaxe and axe, the int
		// passed after the tier is 0, not 1.
		elements.items.add(() -> new HoeItem(new IItemTier() {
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
		}, 0, -3f, new Item.Properties().func_200916_a(EnderRPGItemGroup.tab)) {
		}.setRegistryName("end_stone_hoe"));
	}
}
