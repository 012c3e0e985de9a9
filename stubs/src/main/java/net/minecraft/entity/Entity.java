package net.minecraft.entity;

import net.minecraft.world.World;

/** Stand-in for the game host (Minecraft 1.16.5 with Forge): only what the mods call. */
public abstract class Entity {
	/** The world the entity is in. */
	public World field_70170_p;
	private double x;
	private double y;
	private double z;

	public Entity(EntityType<?> type, World world) {
		this.field_70170_p = world;
	}

	public final double func_226277_ct_() {
		return x;
	}

	public final double func_226278_cu_() {
		return y;
	}

	public final double func_226281_cx_() {
		return z;
	}

	/** Moves the entity to that position. */
	public void func_70107_b(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
