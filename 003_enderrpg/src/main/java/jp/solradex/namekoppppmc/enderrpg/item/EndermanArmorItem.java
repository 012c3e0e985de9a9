package jp.solradex.namekoppppmc.enderrpg.item;

import java.util.HashMap;
import java.util.Map;

import jp.solradex.namekoppppmc.enderrpg.EnderrpgModElements;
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
	/**
	 * Forge fills these from the registry names set below once items are registered. Until then
	 * they stay null, so read them only after registration.
	 */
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
		// All four pieces share this one material.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			// per-slot base durability scaled by the material multiplier
			public int func_200896_a(EquipmentSlotType slot) {
				// The array is indexed by the slot's armor index: feet 0, legs 1, chest 2, head 3.
				// The chestplate gets 16 * 30 = 480 durability and the helmet 11 * 30 = 330.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 30;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Damage reduction per piece, in the same slot order: boots 5, leggings 12,
				// chestplate 10, helmet 5.
				return new int[]{5, 12, 10, 5}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				// Enchantability.
				return 18;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			// This is stripped from a dedicated server, so only the client can call it.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "enderman_armor";
			}

			public float func_200901_e() {
				// Toughness and knockback resistance are both zero for this set.
				return 0f;
			}

			public float func_230304_f_() {
				return 0f;
			}
		};
		// The supplier defers building the item until the element list is consumed.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(EnderRPGItemGroup.tab)) {
			// Leggings render from layer 2 and every other slot from layer 1.
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "enderrpg:textures/models/armor/enderman_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("enderman_armor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(EnderRPGItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "enderrpg:textures/models/armor/enderman_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			// This runs each tick while the chestplate is worn. Only the chestplate carries this
			// hook.
			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// The procedure looks values up by these exact keys, so renaming a key breaks the
				// lookup.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				EndermanArmortiesutopuretonoMeiteitukunoibentoProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("enderman_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(EnderRPGItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "enderrpg:textures/models/armor/enderman_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("enderman_armor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(EnderRPGItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "enderrpg:textures/models/armor/enderman_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("enderman_armor_boots"));
	}
}
