package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.IItemProvider;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

/** Stand-in for the game host (Minecraft 1.16.5 with Forge): only what the mods call. */
public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
	/** Each block's item, filled by the block items. */
	public static final Map<Block, Item> field_179220_a = new HashMap<>();
	protected static final Random field_77697_d = new Random();
	private final ItemGroup group;
	private final int maxDamage;

	public Item(Item.Properties properties) {
		this.group = properties.group;
		this.maxDamage = properties.maxDamage;
	}

	public Item func_199767_j() {
		return this;
	}

	/** The creative tab that shows this item. */
	public final ItemGroup func_77640_w() {
		return group;
	}

	/** The uses a stack of it lasts; 0 if it does not wear out. */
	public int func_77612_l() {
		return maxDamage;
	}

	/** Forge: the texture of the armor layer drawn on a wearer; null for the material's own. */
	public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
		return null;
	}

	/** Forge: called on each tick that a player wears the armor piece. */
	public void onArmorTick(ItemStack stack, World world, PlayerEntity player) {
	}

	/** Called when a player uses the item on a block; does nothing by default. */
	public ActionResultType func_195939_a(ItemUseContext context) {
		return ActionResultType.PASS;
	}

	public static class Properties {
		private ItemGroup group;
		private int maxDamage;
		private boolean fireproof;

		public Item.Properties func_200916_a(ItemGroup group) {
			this.group = group;
			return this;
		}

		/** The item wears out after that many uses. */
		public Item.Properties func_200918_c(int maxDamage) {
			this.maxDamage = maxDamage;
			return this;
		}

		/** The item does not burn in fire or lava. */
		public Item.Properties func_234689_a_() {
			this.fireproof = true;
			return this;
		}
	}
}
