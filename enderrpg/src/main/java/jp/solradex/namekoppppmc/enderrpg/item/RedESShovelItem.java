/*
 * Registers one shovel item named red_es_shovel in EnderRPGItemGroup.tab. The shovel is built from
 * an anonymous item tier whose repair ingredient is a stack of RedEndStoneBlock.block.
 * initElements only queues a supplier, and Forge's ObjectHolder injection fills the static item
 * field after registration.
 */
package jp.solradex.namekoppppmc.enderrpg.item;

import jp.solradex.namekoppppmc.enderrpg.EnderrpgModElements;
import jp.solradex.namekoppppmc.enderrpg.block.RedEndStoneBlock;
import jp.solradex.namekoppppmc.enderrpg.itemgroup.EnderRPGItemGroup;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@EnderrpgModElements.ModElement.Tag
public class RedESShovelItem extends EnderrpgModElements.ModElement {
	@ObjectHolder("enderrpg:red_es_shovel")
	public static final Item item = null;

	public RedESShovelItem(EnderrpgModElements instance) {
		super(instance, 90);
	}

	@Override
	public void initElements() {
		// 1f of extra attack damage is added to the tier's bonus, and the -3f speed modifier
		// leaves 4 - 3 = 1 attack per second. The five tier numbers here copy the pickaxe's, so
		// changing one tool's tier requires editing each class separately.
		elements.items.add(() -> new ShovelItem(new IItemTier() {
			public int func_200926_a() {
				return 361;
			}

			public float func_200928_b() {
				return 8f;
			}

			public float func_200929_c() {
				return 1;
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
		}, 1f, -3f, new Item.Properties().func_200916_a(EnderRPGItemGroup.tab)) {
		}.setRegistryName("red_es_shovel"));
	}
}
