/*
 * Defines one end stone armor material and registers four ArmorItem pieces, head, chest, legs and
 * feet, that share it. Each piece is added as a supplier and built later when items register. The
 * object holder fields are filled by Forge only after registration and stay null before it. Every
 * piece picks its texture layer by slot. Only the chestplate runs code while worn: each armor tick
 * it passes the wearing player to EndStoneArmortiesutopuretonoMeiteitukunoibentoProcedure through
 * a dependency map.
 */
package jp.solradex.namekoppppmc.enderrpg.item;

import java.util.HashMap;
import java.util.Map;

import jp.solradex.namekoppppmc.enderrpg.EnderrpgModElements;
import jp.solradex.namekoppppmc.enderrpg.itemgroup.EnderRPGItemGroup;
import jp.solradex.namekoppppmc.enderrpg.procedures.EndStoneArmortiesutopuretonoMeiteitukunoibentoProcedure;

import net.minecraft.block.Blocks;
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
public class EndStoneArmorItem extends EnderrpgModElements.ModElement {
	/**
	 * Each field is bound to the registry name that the matching supplier below sets; a change to
	 * one name must be made in both places.
	 */
	@ObjectHolder("enderrpg:end_stone_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("enderrpg:end_stone_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("enderrpg:end_stone_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("enderrpg:end_stone_armor_boots")
	public static final Item boots = null;

	public EndStoneArmorItem(EnderrpgModElements instance) {
		super(instance, 7);
	}

	@Override
	public void initElements() {
		// Created once and captured by all four suppliers, so every piece shares the same
		// durability, protection, enchantability, repair item and toughness settings.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Indexed by slot index, which runs feet 0, legs 1, chest 2, head 3; e.g. the
				// helmet gets 11 * 30 = 330 durability and the boots 13 * 30 = 390.
				return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 30;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Protection per slot with the same index order: boots 3, leggings 6, chestplate
				// 7, helmet 3, so 19 points for a full set.
				return new int[] { 3, 6, 7, 3 }[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 7;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// End stone is the repair ingredient for all four pieces.
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_150377_bs));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "end_stone_armor";
			}

			// Toughness 1 for each piece, and the next method gives no knockback resistance.
			public float func_200901_e() {
				return 1f;
			}

			public float func_230304_f_() {
				return 0f;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(EnderRPGItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The leggings slot draws from layer 2 and every other slot from layer 1, so both
				// texture files must exist under the armor models path.
				return "enderrpg:textures/models/armor/endstone__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1")
						+ ".png";
			}
		}.setRegistryName("end_stone_armor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(EnderRPGItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "enderrpg:textures/models/armor/endstone__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1")
						+ ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				EndStoneArmortiesutopuretonoMeiteitukunoibentoProcedure.executeProcedure(dependencies);
			}
		}.setRegistryName("end_stone_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(EnderRPGItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "enderrpg:textures/models/armor/endstone__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1")
						+ ".png";
			}
		}.setRegistryName("end_stone_armor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(EnderRPGItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "enderrpg:textures/models/armor/endstone__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1")
						+ ".png";
			}
		}.setRegistryName("end_stone_armor_boots"));
	}
}
