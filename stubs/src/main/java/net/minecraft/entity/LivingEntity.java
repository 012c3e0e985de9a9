package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.Hand;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;

/** Stand-in for the game host (Minecraft 1.16.5 with Forge): only what the mods call. */
public abstract class LivingEntity extends Entity {
	private final NonNullList<ItemStack> hands = NonNullList.func_191197_a(2, ItemStack.field_190927_a);
	private float health;
	private Hand activeHand = Hand.MAIN_HAND;
	private int arrowCount;
	private final Map<Effect, EffectInstance> effects = new HashMap<>();

	/** Starts with the full health of the attributes registered for the type, which it must have. */
	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
		AttributeModifierMap attributes = GlobalEntityTypeAttributes.func_233835_a_(type);
		if (attributes == null)
			throw new IllegalStateException("No attributes registered for the entity type " + type.getRegistryName());
		health = (float) attributes.func_233804_a_(Attributes.field_233818_a_);
	}

	/** The attributes of every living entity. */
	public static AttributeModifierMap.MutableAttribute func_233639_cI_() {
		return AttributeModifierMap.func_233803_a_().func_233814_a_(Attributes.field_233818_a_);
	}

	public float func_110143_aJ() {
		return health;
	}

	/** Takes that much health, down to 0. */
	public void hurt(float amount) {
		health = Math.max(0, health - amount);
	}

	public ItemStack func_184586_b(Hand hand) {
		return hands.get(hand.ordinal());
	}

	/** Starts using the item held in that hand, if there is one. */
	public void func_184598_c(Hand hand) {
		if (!func_184586_b(hand).func_190926_b())
			activeHand = hand;
	}

	/** The hand last used. */
	public Hand func_184600_cs() {
		return activeHand;
	}

	/** Shows the clients the item in that hand breaking; the stand-in has no clients to show. */
	public void func_213334_d(Hand hand) {
	}

	/** The number of arrows stuck in the entity. */
	public int func_85035_bI() {
		return arrowCount;
	}

	public void func_85034_r(int count) {
		arrowCount = count;
	}

	/** Gives the entity that effect, in place of one of the same kind it had. */
	public boolean func_195064_c(EffectInstance effect) {
		effects.put(effect.func_188419_a(), effect);
		return true;
	}

	/** The entity's effect of that kind, or null. */
	public EffectInstance func_70660_b(Effect potion) {
		return effects.get(potion);
	}
}
