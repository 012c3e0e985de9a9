package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/** Stand-in for the game host (Minecraft 1.16.5 with Forge): only what the mods call. */
public abstract class AbstractArrowEntity extends Entity {
	/** True once the arrow is stuck in a block. */
	protected boolean field_70254_i;
	/** Who may pick the arrow up. */
	public AbstractArrowEntity.PickupStatus field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
	private Entity shooter;
	private double damage = 2.0;
	private int knockback;
	private boolean critical;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
		this(type, world);
		func_70107_b(x, y, z);
	}

	/** Starts just below the shooter's eyes; a player's arrow may be picked up. */
	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, shooter.func_226277_ct_(), shooter.func_226278_cu_() + shooter.func_70047_e() - 0.1, shooter.func_226281_cx_(), world);
		this.shooter = shooter;
		if (shooter instanceof PlayerEntity)
			field_70251_a = AbstractArrowEntity.PickupStatus.ALLOWED;
	}

	public Entity func_234616_v_() {
		return shooter;
	}

	/** Sends the arrow along (x, y, z) at that speed, spread at random by the inaccuracy. */
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		func_213317_d(new Vector3d(x, y, z).func_72432_b().func_72441_c(field_70146_Z.nextGaussian() * 0.0075 * inaccuracy,
				field_70146_Z.nextGaussian() * 0.0075 * inaccuracy, field_70146_Z.nextGaussian() * 0.0075 * inaccuracy).func_186678_a(velocity));
	}

	/** A critical arrow does up to half its damage more. */
	public void func_70243_d(boolean critical) {
		this.critical = critical;
	}

	/** The damage per unit of speed. */
	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public void func_70240_a(int knockback) {
		this.knockback = knockback;
	}

	/** Called after the arrow hurt a living entity. */
	protected void func_184548_a(LivingEntity entity) {
	}

	/**
	 * One tick of flight: the arrow hits the first living entity on its way this tick (not its shooter),
	 * else sticks where it reaches a block, else moves on, slowed by the air and falling.
	 */
	public void func_70071_h_() {
		if (field_70254_i || field_70128_L)
			return;
		Vector3d motion = func_213322_ci();
		int steps = (int) Math.ceil(motion.func_72433_c() * 8);
		double free = 1;
		for (int i = 1; i <= steps && free == 1; i++) {
			Vector3d at = motion.func_186678_a((double) i / steps).func_72441_c(func_226277_ct_(), func_226278_cu_(), func_226281_cx_());
			if (!field_70170_p.func_175623_d(new BlockPos((int) Math.floor(at.field_72450_a), (int) Math.floor(at.field_72448_b), (int) Math.floor(at.field_72449_c))))
				free = (double) (i - 1) / steps;
		}
		LivingEntity target = null;
		double nearest = free == 1 ? 1 : (free * steps + 1) / steps;
		for (Entity entity : field_70170_p.getEntities()) {
			double distance = entity instanceof LivingEntity && entity != shooter && !entity.field_70128_L ? reach((LivingEntity) entity, motion) : 2;
			if (distance <= nearest) {
				target = (LivingEntity) entity;
				nearest = distance;
			}
		}
		if (target != null) {
			hit(target);
			return;
		}
		func_70107_b(func_226277_ct_() + motion.field_72450_a * free, func_226278_cu_() + motion.field_72448_b * free, func_226281_cx_() + motion.field_72449_c * free);
		if (free < 1) {
			field_70254_i = true;
			func_213317_d(Vector3d.field_186680_a);
		} else {
			func_213317_d(motion.func_186678_a(0.99).func_72441_c(0, -0.05, 0));
		}
	}

	/** The part of this tick's motion after which the arrow enters the entity's box grown by 0.3; 2 if it never does. */
	private double reach(LivingEntity entity, Vector3d motion) {
		double half = entity.func_213311_cf() / 2 + 0.3;
		double[] from = { func_226277_ct_(), func_226278_cu_(), func_226281_cx_() };
		double[] delta = { motion.field_72450_a, motion.field_72448_b, motion.field_72449_c };
		double[] low = { entity.func_226277_ct_() - half, entity.func_226278_cu_() - 0.3, entity.func_226281_cx_() - half };
		double[] high = { entity.func_226277_ct_() + half, entity.func_226278_cu_() + entity.func_213302_cg() + 0.3, entity.func_226281_cx_() + half };
		double enter = 0;
		double leave = 1;
		for (int axis = 0; axis < 3; axis++) {
			if (delta[axis] == 0) {
				if (from[axis] < low[axis] || from[axis] > high[axis])
					return 2;
				continue;
			}
			double t1 = (low[axis] - from[axis]) / delta[axis];
			double t2 = (high[axis] - from[axis]) / delta[axis];
			enter = Math.max(enter, Math.min(t1, t2));
			leave = Math.min(leave, Math.max(t1, t2));
		}
		return enter <= leave ? enter : 2;
	}

	/** Hurts the entity by the speed times the damage, knocks it back along the flight, and is gone. */
	private void hit(LivingEntity entity) {
		int amount = (int) Math.ceil(func_213322_ci().func_72433_c() * damage);
		if (critical)
			amount += field_70146_Z.nextInt(amount / 2 + 2);
		entity.hurt(amount);
		entity.func_85034_r(entity.func_85035_bI() + 1);
		Vector3d push = func_213322_ci().func_216372_d(1, 0, 1).func_72432_b().func_186678_a(knockback * 0.6);
		if (knockback > 0 && push.func_72433_c() > 0)
			entity.func_70024_g(push.field_72450_a, 0.1, push.field_72449_c);
		func_184548_a(entity);
		func_70106_y();
	}

	public enum PickupStatus {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}
