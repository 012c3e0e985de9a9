package net.minecraft.entity;

import java.util.Random;

import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.ITeleporter;

/** Stand-in for the game host (Minecraft 1.16.5 with Forge): only what the mods call. */
public abstract class Entity {
	/** The world the entity is in. */
	public World field_70170_p;
	/** Set once the entity is gone from its world. */
	public boolean field_70128_L;
	/** Yaw in degrees: 0 faces south (+z), 90 west. */
	public float field_70177_z;
	/** Pitch in degrees: 90 faces down. */
	public float field_70125_A;
	protected final Random field_70146_Z = new Random();
	private final float width;
	private final float height;
	private double x;
	private double y;
	private double z;
	private Vector3d motion = Vector3d.field_186680_a;
	private boolean silent;

	public Entity(EntityType<?> type, World world) {
		this.field_70170_p = world;
		this.width = type.func_220333_h();
		this.height = type.func_220334_j();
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

	public float func_213311_cf() {
		return width;
	}

	public float func_213302_cg() {
		return height;
	}

	/** The height of the eyes above the feet. */
	public float func_70047_e() {
		return height * 0.85F;
	}

	/** The unit vector the entity looks along. */
	public final Vector3d func_70040_Z() {
		double pitch = Math.toRadians(field_70125_A);
		double yaw = Math.toRadians(-field_70177_z);
		return new Vector3d(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	/** The distance the entity moves in a tick. */
	public Vector3d func_213322_ci() {
		return motion;
	}

	public void func_213317_d(Vector3d motion) {
		this.motion = motion;
	}

	public void func_70024_g(double x, double y, double z) {
		motion = motion.func_72441_c(x, y, z);
	}

	/** A silent entity makes no sounds. */
	public void func_174810_b(boolean silent) {
		this.silent = silent;
	}

	/** Takes the entity out of its world. */
	public void func_70106_y() {
		field_70128_L = true;
	}

	/** Moves the entity into that world, at the same position (what a teleporter with Forge's defaults does). */
	public Entity changeDimension(ServerWorld destination, ITeleporter teleporter) {
		field_70170_p.getEntities().remove(this);
		field_70170_p = destination;
		destination.func_217376_c(this);
		return this;
	}
}
