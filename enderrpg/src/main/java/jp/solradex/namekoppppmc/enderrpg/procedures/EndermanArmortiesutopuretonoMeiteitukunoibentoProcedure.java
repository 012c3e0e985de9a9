package jp.solradex.namekoppppmc.enderrpg.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.World;

/**
 * Runs on each tick the Enderman chestplate is worn: the wearer gets Night Vision for 11 seconds
 * (it flickers in its last 10), and portal particles show at x, y, z.
 */
public class EndermanArmortiesutopuretonoMeiteitukunoibentoProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		Entity entity = (Entity) dependencies.get("entity");
		double x = (double) dependencies.get("x");
		double y = (double) dependencies.get("y");
		double z = (double) dependencies.get("z");
		World world = (World) dependencies.get("world");
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76439_r, 220, 0));
		world.func_195594_a(ParticleTypes.field_197599_J, x, y, z, 0, 0, 0);
	}
}
