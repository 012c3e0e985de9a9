/*
 * Adds a supplier for the enderman_hoe item, building a HoeItem on the same inline tier numbers as
 * the other Enderman tools, with 2f as the third value. It passes 0 rather than 1 as the integer
 * attack argument of the HoeItem constructor.
 */
package jp.solradex.namekoppppmc.enderrpg.item;

import jp.solradex.namekoppppmc.enderrpg.EnderrpgModElements;
import jp.solradex.namekoppppmc.enderrpg.block.EndermanHeadBlock;
import jp.solradex.namekoppppmc.enderrpg.itemgroup.EnderRPGItemGroup;

import net.minecraft.item.HoeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@EnderrpgModElements.ModElement.Tag
public class EndermanHoeItem extends EnderrpgModElements.ModElement {
	/**
	 * Null until Forge injects the item registered as enderman_hoe; the registry name below must
	 * stay in step with this id.
	 */
	@ObjectHolder("enderrpg:enderman_hoe")
	public static final Item item = null;
	public EndermanHoeItem(EnderrpgModElements instance) {
		super(instance, 118);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new HoeItem(new IItemTier() {
			public int func_200926_a() {
				return 660;
			}

			public float func_200928_b() {
				return 9f;
			}

			public float func_200929_c() {
				return 2f;
			}

			public int func_200925_d() {
				return 4;
			}

			public int func_200927_e() {
				return 28;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(EndermanHeadBlock.block, 1));
			}
		}, 0, -3f, new Item.Properties().func_200916_a(EnderRPGItemGroup.tab)) {
		}.setRegistryName("enderman_hoe"));
	}
}
