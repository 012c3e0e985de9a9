/*
 * Supplies one HoeItem for the mod's item tab with the End stone hoe's tier numbers but an
 * Ingredient built from EndWoodPlanksBlock.block, registered as end_wood_hoe.
 */
package jp.solradex.namekoppppmc.enderrpg.item;

import jp.solradex.namekoppppmc.enderrpg.EnderrpgModElements;
import jp.solradex.namekoppppmc.enderrpg.block.EndWoodPlanksBlock;
import jp.solradex.namekoppppmc.enderrpg.itemgroup.EnderRPGItemGroup;

import net.minecraft.item.HoeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@EnderrpgModElements.ModElement.Tag
public class EndWoodHoeItem extends EnderrpgModElements.ModElement {
	/**
	 * Forge fills this null field with the enderrpg:end_wood_hoe item once the item below is
	 * registered.
	 */
	@ObjectHolder("enderrpg:end_wood_hoe")
	public static final Item item = null;

	public EndWoodHoeItem(EnderrpgModElements instance) {
		super(instance, 222);
	}

	public void initElements() {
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
				// The planks block is read when this method runs, so the tier can be built before
				// EndWoodPlanksBlock.block is filled.
				return Ingredient.func_193369_a(new ItemStack(EndWoodPlanksBlock.block));
			}
		}, 0, -3f, new Item.Properties().func_200916_a(EnderRPGItemGroup.tab)) {
		}.setRegistryName("end_wood_hoe"));
	}
}
