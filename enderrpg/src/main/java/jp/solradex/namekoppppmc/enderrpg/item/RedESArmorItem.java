/*
 * Defines one armor material and registers four armor items built from it, for the HEAD, CHEST,
 * LEGS and FEET slots. initElements creates the material first, then adds one supplier per item to
 * elements.items, so each ArmorItem is only constructed when its supplier is run. All four
 * suppliers capture the same material object, so the four pieces share its durability, protection
 * and repair values. The four static fields are filled by Forge's ObjectHolder injection from the
 * matching registry names once registration has run.
 */
package jp.solradex.namekoppppmc.enderrpg.item;

import jp.solradex.namekoppppmc.enderrpg.EnderrpgModElements;
import jp.solradex.namekoppppmc.enderrpg.block.RedEndStoneBlock;
import jp.solradex.namekoppppmc.enderrpg.itemgroup.EnderRPGItemGroup;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@EnderrpgModElements.ModElement.Tag
public class RedESArmorItem extends EnderrpgModElements.ModElement {
	/**
	 * Declared final and null but set reflectively by Forge, so code that reads these fields
	 * before item registration sees null.
	 */
	@ObjectHolder("enderrpg:red_es_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("enderrpg:red_es_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("enderrpg:red_es_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("enderrpg:red_es_armor_boots")
	public static final Item boots = null;

	public RedESArmorItem(EnderrpgModElements instance) {
		super(instance, 81);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot index from func_188454_b picks one base from the four-entry array, and
				// that base is then scaled by 21: index 0 gives 13 * 21 = 273 and index 3 gives 11
				// * 21 = 231. An index outside 0..3 throws ArrayIndexOutOfBoundsException.
				return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 21;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same indexing as above but without scaling, so index 1 yields 8 and
				// index 2 yields 7.
				return new int[] { 3, 8, 7, 3 }[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 13;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// Builds a new Ingredient on every call, reading RedEndStoneBlock.block as it is
				// at that moment.
				return Ingredient.func_193369_a(new ItemStack(RedEndStoneBlock.block));
			}

			// Forge strips this method from dedicated-server builds, so server-side code must not
			// call it.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "red_es_armor";
			}

			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(EnderRPGItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Picks the texture layer by the slot being rendered: LEGS gives redes_layer_2.png
				// and every other slot gives redes_layer_1.png. The three items below repeat this
				// override unchanged, so a change here must be copied to each of them.
				return "enderrpg:textures/models/armor/redes_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("red_es_armor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(EnderRPGItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "enderrpg:textures/models/armor/redes_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("red_es_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(EnderRPGItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "enderrpg:textures/models/armor/redes_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("red_es_armor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(EnderRPGItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "enderrpg:textures/models/armor/redes_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("red_es_armor_boots"));
	}
}
