package net.minecraft.entity.ai.attributes;

/** Stand-in for the game host (Minecraft 1.16.5 with Forge): only what the mods call. */
public class Attributes {
	public static final Attribute field_233818_a_ = new Attribute("generic.max_health", 20.0);
	public static final Attribute field_233821_d_ = new Attribute("generic.movement_speed", 0.7);
	public static final Attribute field_233823_f_ = new Attribute("generic.attack_damage", 2.0);
	public static final Attribute field_233826_i_ = new Attribute("generic.armor", 0.0);
}
