/*
 * Defines one armor material shared by four ArmorItem suppliers for the head, chest, legs and
 * feet. Each is registered under an enderman_armor_ name and injected back into its matching
 * static field. Per-slot numbers come from four-entry arrays indexed by the slot's func_188454_b()
 * value, and every piece picks its texture from the slot it is drawn in. Only the chestplate adds
 * per-tick behavior, handing the wearer's position and world to
 * EndermanArmortiesutopuretonoMeiteitukunoibentoProcedure.
 */
package jp.solradex.namekoppppmc.enderrpg.item;

import java.util.HashMap;
import java.util.Map;

import jp.solradex.namekoppppmc.enderrpg.EnderrpgModElements;
import jp.solradex.namekoppppmc.enderrpg.block.EndermanHeadBlock;
import jp.solradex.namekoppppmc.enderrpg.itemgroup.EnderRPGItemGroup;
import jp.solradex.namekoppppmc.enderrpg.procedures.EndermanArmortiesutopuretonoMeiteitukunoibentoProcedure;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@EnderrpgModElements.ModElement.Tag
public class EndermanArmorItem extends EnderrpgModElements.ModElement {
	@ObjectHolder("enderrpg:enderman_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("enderrpg:enderman_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("enderrpg:enderman_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("enderrpg:enderman_armor_boots")
	public static final Item boots = null;
	public EndermanArmorItem(EnderrpgModElements instance) {
		super(instance, 141);
	}

	@Override
	public void initElements() {
		// All four suppliers capture this single material instance, so changing a value here
		// changes every piece.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The index comes from slot.func_188454_b(); for index 1 the result is 15 * 30 =
				// 450. The array has four entries, so any index outside 0 to 3 throws
				// ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 30;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same indexing as the method above but with no multiplier, so index 1
				// yields 12 directly.
				return new int[]{4, 12, 10, 4}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 18;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.func_193369_a(new ItemStack(EndermanHeadBlock.block, 1));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				// This string is marked client-only, and the getArmorTexture overrides below build
				// their paths without reading it.
				return "enderman_armor";
			}

			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(EnderRPGItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Leggings are drawn from layer 2 and every other slot from layer 1. Because the
				// test is on the slot argument, the result depends on where the armor is rendered,
				// not on which piece this is.
				return "enderrpg:textures/models/armor/enderman_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("enderman_armor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(EnderRPGItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "enderrpg:textures/models/armor/enderman_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				EndermanArmortiesutopuretonoMeiteitukunoibentoProcedure.executeProcedure(dependencies);
			}
		}.setRegistryName("enderman_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(EnderRPGItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "enderrpg:textures/models/armor/enderman_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("enderman_armor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(EnderRPGItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "enderrpg:textures/models/armor/enderman_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("enderman_armor_boots"));
	}
}
