/*
 * Registers one sword item named red_es_sword in EnderRPGItemGroup.tab. The sword is built from an
 * anonymous item tier whose repair ingredient is a stack of RedEndStoneBlock.block. initElements
 * only queues a supplier, and Forge's ObjectHolder injection fills the static item field after
 * registration.
 */
package jp.solradex.namekoppppmc.enderrpg.item;

import jp.solradex.namekoppppmc.enderrpg.EnderrpgModElements;
import jp.solradex.namekoppppmc.enderrpg.block.RedEndStoneBlock;
import jp.solradex.namekoppppmc.enderrpg.itemgroup.EnderRPGItemGroup;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@EnderrpgModElements.ModElement.Tag
public class RedESSwordItem extends EnderrpgModElements.ModElement {
	@ObjectHolder("enderrpg:red_es_sword")
	public static final Item item = null;

	public RedESSwordItem(EnderrpgModElements instance) {
		super(instance, 89);
	}

	@Override
	public void initElements() {
		// SwordItem adds the int 3 to its tier's damage bonus, and the -3f speed leaves 1 attack
		// per second. This tier returns 7f and 6.5f where the other Red ES tools return 8f and
		// 10.5f or 1.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 361;
			}

			public float func_200928_b() {
				return 7f;
			}

			public float func_200929_c() {
				return 6.5f;
			}

			public int func_200925_d() {
				return 3;
			}

			public int func_200927_e() {
				return 18;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(RedEndStoneBlock.block));
			}
		}, 3, -3f, new Item.Properties().func_200916_a(EnderRPGItemGroup.tab)) {
		}.setRegistryName("red_es_sword"));
	}
}
