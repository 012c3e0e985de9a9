/*
 * Puts armor pieces from the three mod sets on a new server player for one armor tick each and
 * checks which of three effects that player then has and which particles the world has recorded.
 * Each chestplate should grant exactly its own effect, and only the third one should leave a
 * single ParticleTypes.field_197599_J particle at the wearer's position. The other nine pieces
 * should grant no effect and leave no particle.
 */
package jp.solradex.namekoppppmc.enderrpg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import jp.solradex.namekoppppmc.enderrpg.item.EndStoneArmorItem;
import jp.solradex.namekoppppmc.enderrpg.item.EndermanArmorItem;
import jp.solradex.namekoppppmc.enderrpg.item.SoldierArmorArmorItem;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.Effect;
import net.minecraft.potion.Effects;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.Launcher;

class EnderrpgChestplatesTest {
	/**
	 * Index j here lines up with index i of the chestplate list in the first test: chestplate i
	 * must give EFFECTS[i] and neither of the other two effects.
	 */
	private static final List<Effect> EFFECTS = List.of(Effects.field_76429_m, Effects.field_76420_g, Effects.field_76439_r);
	/**
	 * JUnit creates a new instance for each test method by default, so each test gets its own
	 * world. Within one test, though, particles build up in this world across every wear call.
	 */
	private final ServerWorld world = new MinecraftServer().func_71218_a(World.field_234918_g_);

	/**
	 * Each call makes a new player at (2.5, 70, -1.5), so no effect carries over between pieces.
	 * That position is the one the first test expects the particle to have.
	 */
	private ServerPlayerEntity wear(Item piece) {
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		player.func_70107_b(2.5, 70, -1.5);
		piece.onArmorTick(new ItemStack(piece), world, player);
		return player;
	}

	@Test
	void eachChestplateGivesItsWearerItsEffectAndTheEndermanOneShowsPortalParticles() {
		Launcher.load();
		List<Item> chestplates = List.of(EndStoneArmorItem.body, SoldierArmorArmorItem.body, EndermanArmorItem.body);
		for (int i = 0; i < 3; i++) {
			ServerPlayerEntity player = wear(chestplates.get(i));
			for (int j = 0; j < 3; j++)
				assertEquals(i == j, player.func_70660_b(EFFECTS.get(j)) != null, chestplates.get(i).getRegistryName() + " " + j);
			// The count is cumulative. It stays 0 after the first two chestplates and becomes 1
			// after the third, so get(0) below can only be the third chestplate's particle.
			assertEquals(i == 2 ? 1 : 0, world.getParticles().size());
		}
		World.Particle particle = world.getParticles().get(0);
		assertSame(ParticleTypes.field_197599_J, particle.type());
		assertEquals(List.of(2.5, 70.0, -1.5), List.of(particle.x(), particle.y(), particle.z()));
	}

	@Test
	void noOtherArmorPieceGivesAnEffectOrParticles() {
		Launcher.load();
		List<Item> pieces = List.of(EndStoneArmorItem.helmet, EndStoneArmorItem.legs, EndStoneArmorItem.boots, SoldierArmorArmorItem.helmet,
				SoldierArmorArmorItem.legs, SoldierArmorArmorItem.boots, EndermanArmorItem.helmet, EndermanArmorItem.legs, EndermanArmorItem.boots);
		for (Item piece : pieces) {
			assertNotNull(piece);
			ServerPlayerEntity player = wear(piece);
			for (Effect effect : EFFECTS)
				assertNull(player.func_70660_b(effect), piece.getRegistryName().toString());
		}
		// This is checked once, after all nine pieces, because the shared world keeps every
		// particle that any of them made.
		assertTrue(world.getParticles().isEmpty());
	}
}
