/*
 * Registers a four-piece armor set that shares one armor material. Each registered piece is
 * exposed through a static field that Forge fills by registry name. initElements builds the
 * material once, then adds one supplier per slot to the mod's item list, so each piece is
 * constructed only when that list is consumed. All pieces take their textures from the same two
 * layer files. Only the chestplate runs a procedure on each armor tick for the player wearing it.
 */
package jp.solradex.namekoppppmc.enderrpg.item;

import java.util.HashMap;
import java.util.Map;

import jp.solradex.namekoppppmc.enderrpg.EnderrpgModElements;
import jp.solradex.namekoppppmc.enderrpg.itemgroup.EnderRPGItemGroup;
import jp.solradex.namekoppppmc.enderrpg.procedures.SoldierArmorArmortiesutopuretonoMeiteitukunoibentoProcedure;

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
public class SoldierArmorArmorItem extends EnderrpgModElements.ModElement {
	/**
	 * These final fields stay null in source; Forge's ObjectHolder injection sets them to the
	 * items registered under these names, so reads before injection see null.
	 */
	@ObjectHolder("enderrpg:soldier_armor_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("enderrpg:soldier_armor_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("enderrpg:soldier_armor_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("enderrpg:soldier_armor_armor_boots")
	public static final Item boots = null;
	public SoldierArmorArmorItem(EnderrpgModElements instance) {
		super(instance, 312);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			// per-slot base durability scaled by the material multiplier
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot's armor index picks the base value, which is then multiplied by 50;
				// index 2, for example, gives 16 * 50 = 800 durability.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 50;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// The same slot index selects protection points, so index 1 yields 12.
				return new int[]{7, 12, 14, 7}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 20;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// A fresh stack is built on every call, so the ingot item field is read when
				// repair is checked rather than when the material is created.
				return Ingredient.func_193369_a(new ItemStack(SoldierSwordIngotItem.item));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "soldier_armor_armor";
			}

			public float func_200901_e() {
				return 0f;
			}

			public float func_230304_f_() {
				return 0f;
			}
		};
		// The same material object is captured by all four suppliers, so changing it alters every
		// piece at once.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(EnderRPGItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Layer 2 is chosen only for the leggings slot; helmet, chestplate and boots all
				// render from layer 1.
				return "enderrpg:textures/models/armor/soldierarmor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("soldier_armor_armor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(EnderRPGItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "enderrpg:textures/models/armor/soldierarmor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				// A new map on every tick keeps calls from sharing any state.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				SoldierArmorArmortiesutopuretonoMeiteitukunoibentoProcedure.executeProcedure(dependencies);
			}
		}.setRegistryName("soldier_armor_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(EnderRPGItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "enderrpg:textures/models/armor/soldierarmor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("soldier_armor_armor_leggings"));
		// Boots use the same material and the same layer 1 texture, and add no tick behaviour.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(EnderRPGItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "enderrpg:textures/models/armor/soldierarmor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("soldier_armor_armor_boots"));
	}
}
