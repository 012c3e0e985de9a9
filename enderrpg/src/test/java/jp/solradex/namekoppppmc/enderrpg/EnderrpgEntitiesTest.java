/*
 * Drives the mod's end stone bow, explosion rod, mobs and renderers inside server and client
 * worlds and checks the results: projectiles, damage, knockback, broken blocks, registry entries
 * and textures. Each test builds its own world through world(), which loads the launcher first.
 * The helpers place a player holding a named mod item (with arrows in slot 5 if asked), add mobs
 * along the z axis, release a held bow or rod, and find the single projectile of a class. fly()
 * ticks a projectile until its field_70128_L flag is set, up to 40 ticks, and fill() lays down
 * boxes of blocks for it to hit.
 */
package jp.solradex.namekoppppmc.enderrpg;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.matrix.MatrixStack;

import jp.solradex.namekoppppmc.enderrpg.entity.EnderSpiderEntity;
import jp.solradex.namekoppppmc.enderrpg.entity.EnderzombieSoldierEntity;
import jp.solradex.namekoppppmc.enderrpg.entity.EndgrassmanEntity;
import jp.solradex.namekoppppmc.enderrpg.entity.TheEnderEntity;
import jp.solradex.namekoppppmc.enderrpg.entity.renderer.TheEnderRenderer;
import jp.solradex.namekoppppmc.enderrpg.item.EndStoneBowItem;
import jp.solradex.namekoppppmc.enderrpg.item.EnderExplosionRodItem;
import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.Launcher;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;

class EnderrpgEntitiesTest {
	@Test
	void endStoneBowReleasedBySurvivalPlayerFiresOneOfItsArrowsAndWearsByOne() {
		ServerWorld world = world();
		// The player stands at z 0.5 and the target at z 3.5, so the arrow reaches the target
		// within the single tick run below.
		ServerPlayerEntity player = player(world, "end_stone_bow", 3);
		LivingEntity target = mob(EndgrassmanEntity.entity, world, 3.5);
		float health = target.func_110143_aJ();

		ItemStack bow = releaseBow(player, world);
		AbstractArrowEntity arrow = only(world, EndStoneBowItem.ArrowCustomEntity.class);
		assertSame(player, arrow.func_234616_v_());
		assertSame(AbstractArrowEntity.PickupStatus.ALLOWED, arrow.field_70251_a);
		// The three arrows in slot 5 drop to two, one for the shot.
		assertEquals(2, player.field_71071_by.field_70462_a.get(5).func_190916_E());
		assertEquals(1, bow.func_77952_i());
		assertEquals(new ResourceLocation("entity.arrow.shoot"), world.getSounds().get(0).sound().getRegistryName());

		// One tick is enough for the hit. field_70128_L being set afterwards shows the arrow ended
		// on the target rather than flying on.
		arrow.func_70071_h_();
		// 2.6 blocks a tick times damage 5.3, rounded up; knockback 5 pushes 5 * 0.6 along the flight.
		assertEquals(health - 14, target.func_110143_aJ());
		// The 3.0 along z comes from knockback 5 times 0.6, with no z speed left over from the
		// arrow itself.
		assertEquals(3.0, target.func_213322_ci().field_72449_c, 1e-6);
		assertEquals(0.1, target.func_213322_ci().field_72448_b, 1e-6);
		assertEquals(0, target.func_85035_bI());
		assertTrue(arrow.field_70128_L);
	}

	@Test
	void endStoneBowFiresNothingWithoutArrowsNorInAClientWorld() {
		ServerWorld world = world();
		// Without arrows the release fires nothing, and the bow's damage stays 0.
		ServerPlayerEntity unarmed = player(world, "end_stone_bow", 0);
		assertEquals(0, releaseBow(unarmed, world).func_77952_i());

		ServerPlayerEntity armed = player(world, "end_stone_bow", 3);
		// The armed player belongs to the server world, but the release is passed a client world
		// (true). There it neither fires, nor takes an arrow, nor wears the bow.
		World client = new World(true);
		assertEquals(0, releaseBow(armed, client).func_77952_i());
		assertEquals(3, armed.field_71071_by.field_70462_a.get(5).func_190916_E());
		assertTrue(world.getEntities().isEmpty());
		assertTrue(client.getEntities().isEmpty());
	}

	@Test
	void endStoneBowInCreativeFiresWithoutArrowsTakesNoneAndKeepsTheArrowForCreative() {
		// It runs once with no arrows and once with three, to show that creative firing neither
		// needs arrows nor uses them up.
		for (int arrows : new int[] { 0, 3 }) {
			ServerWorld world = world();
			ServerPlayerEntity player = player(world, "end_stone_bow", arrows);
			// The test sets field_75098_d and treats it as the creative-mode switch.
			player.field_71075_bZ.field_75098_d = true;
			assertEquals(0, releaseBow(player, world).func_77952_i());
			assertSame(AbstractArrowEntity.PickupStatus.CREATIVE_ONLY, only(world, EndStoneBowItem.ArrowCustomEntity.class).field_70251_a);
			// The count stays at 0 or 3. With 0 arrows the slot was never filled, and that empty
			// slot reads as a count of 0.
			assertEquals(arrows, player.field_71071_by.field_70462_a.get(5).func_190916_E());
		}
	}

	@Test
	void endStoneBowArrowIsRemovedOnceInTheGround() {
		ServerWorld world = world();
		// A wall one block thick at z 6, from x -2 to 2 and y 60 to 70, across the flight path of
		// a player at z 0.5 facing south.
		fill(world, -2, 60, 6, 2, 70, 6);
		// It uses the same damage 5.3 and knockback 5 as the released shot in the first test, but
		// calls shoot directly, so the player holds no arrows.
		AbstractArrowEntity arrow = EndStoneBowItem.shoot(world, player(world, "end_stone_bow", 0), new Random(), 1.3F, 5.3, 5);
		arrow.func_70071_h_();
		// After one tick the arrow is still short of the wall, so it is not yet marked.
		assertFalse(arrow.field_70128_L);
		fly(arrow);
		assertTrue(arrow.field_70128_L);
		// The arrow stops between z 5.8 and 6, just in front of the wall's face at z 6.
		assertTrue(arrow.func_226281_cx_() > 5.8 && arrow.func_226281_cx_() < 6, "landed at z " + arrow.func_226281_cx_());
	}

	@Test
	void shootSendsAnArrowTowardsTheTarget() {
		ServerWorld world = world();
		LivingEntity archer = mob(EnderzombieSoldierEntity.entity, world, 0.5);
		LivingEntity target = mob(EndgrassmanEntity.entity, world, 8.5);
		// The target is moved from its starting spot to (6.5, 64, 8.5). That puts it 6 blocks east
		// and 8 south of the archer, 10 blocks away.
		target.func_70107_b(6.5, 64, 8.5);

		AbstractArrowEntity arrow = EndStoneBowItem.shoot(archer, target);
		assertTrue(world.getEntities().contains(arrow));
		Vector3d motion = arrow.func_213322_ci();
		// This is the horizontal motion projected onto the unit direction (0.6, 0.8) toward the
		// target. For example, motion (0.6, 0.8) gives along = 1.
		double along = (motion.field_72450_a * 6 + motion.field_72449_c * 8) / 10;
		// The aim spreads at random by a few degrees.
		assertTrue(along > 0.9 * Math.hypot(motion.field_72450_a, motion.field_72449_c));
	}

	@Test
	void enderExplosionRodShotExplodesWhereItLandsAndClearsTheBlocksAround() {
		ServerWorld world = world();
		// A wall two blocks thick (z 6 and 7) spans x -2 to 2 and y 62 to 68, so the rod's shot
		// hits it around (0, 65, 6).
		fill(world, -2, 62, 6, 2, 68, 7);
		// A lone block behind the wall at z 12 marks a spot that the explosion must not reach.
		world.func_180501_a(new BlockPos(0, 65, 12), Blocks.field_150377_bs.func_176223_P(), 3);
		AbstractArrowEntity shot = releaseRod(player(world, "ender_explosion_rod", 0), world);

		fly(shot);
		assertTrue(shot.field_70128_L);
		// These four blocks are next to the impact point at (0, 65, 6), including one in the
		// wall's back layer.
		for (BlockPos pos : List.of(new BlockPos(0, 65, 6), new BlockPos(1, 65, 6), new BlockPos(0, 66, 6), new BlockPos(0, 65, 7)))
			assertTrue(world.func_175623_d(pos), pos + " is left");
		// The far top corner of the wall and the lone block at z 12 must still stand.
		for (BlockPos pos : List.of(new BlockPos(-2, 68, 7), new BlockPos(0, 65, 12)))
			assertFalse(world.func_175623_d(pos), pos + " is cleared");
	}

	@Test
	void enderExplosionRodShotExplodesAtTheEntityItHits() {
		ServerWorld world = world();
		// A floor strip at y 63 from z 2 to 10 supports the target at z 4.5. A hole under the
		// target and an intact end at z 10 show that the blast centred on the mob.
		fill(world, -1, 63, 2, 1, 63, 10);
		LivingEntity target = mob(EndgrassmanEntity.entity, world, 4.5);
		AbstractArrowEntity shot = releaseRod(player(world, "ender_explosion_rod", 0), world);

		fly(shot);
		assertTrue(shot.field_70128_L);
		// The test expects health below 20 and takes 20 as the starting value; any drop counts as
		// a hit.
		assertTrue(target.func_110143_aJ() < 20);
		assertTrue(world.func_175623_d(new BlockPos(0, 63, 4)));
		assertFalse(world.func_175623_d(new BlockPos(0, 63, 10)));
	}

	@Test
	void eachMobTypeCreatesItsOwnMonsterInAWorld() {
		ServerWorld world = world();
		// Each type is paired with the registry path it must be registered under in the enderrpg
		// namespace.
		Map<EntityType<?>, String> types = Map.of(TheEnderEntity.entity, "the_ender", EndgrassmanEntity.entity, "endgrassman",
				EnderzombieSoldierEntity.entity, "enderzombie_soldier", EnderSpiderEntity.entity, "ender_spider");
		Set<Class<?>> classes = new HashSet<>();
		types.forEach((type, path) -> {
			assertSame(type, ForgeRegistries.ENTITIES.getValue(new ResourceLocation("enderrpg", path)), path);
			// The mob is only created here, not added to the world, yet its world field must
			// already be the given world.
			Entity mob = type.func_200721_a(world);
			assertInstanceOf(MonsterEntity.class, mob, path);
			assertSame(world, mob.field_70170_p);
			assertTrue(((LivingEntity) mob).func_110143_aJ() > 0, path + " has no health");
			classes.add(mob.getClass());
		});
		// Four distinct classes mean that no two of the types create the same class.
		assertEquals(4, classes.size());
	}

	@Test
	@SuppressWarnings({ "rawtypes", "unchecked" })
	void theEndersRendererDrawsItsModelWithItsTextureAndBothProjectilesHaveSpriteRenderers() {
		Launcher.load();
		// Raw types are used because the registry map hands back an untyped renderer.
		MobRenderer renderer = (MobRenderer) RenderingRegistry.renderers.get(TheEnderEntity.entity);
		assertInstanceOf(TheEnderRenderer.Modeltheender.class, renderer.func_217764_d());
		List<float[]> vertices = new ArrayList<>();
		// The vertex consumer records only each vertex's position. The light, overlay and colour
		// arguments do not affect what is counted.
		renderer.func_217764_d().func_225598_a_(new MatrixStack(), (x, y, z, red, green, blue, alpha, u, v, overlay, light, nx, ny, nz) -> vertices
				.add(new float[] { x, y, z }), 15728880, 0, 1, 1, 1, 1);
		// The root box and its four children, six faces of four corners each.
		assertEquals(5 * 6 * 4, vertices.size());
		// The root box spans y -18 to -9 pixels from its point at 24, a pixel being 1/16.
		assertEquals(6 / 16f, (float) vertices.subList(0, 24).stream().mapToDouble(vertex -> vertex[1]).min().getAsDouble(), 1e-6);
		// The texture is asked for an entity created in a client world (true), so no server world
		// is involved.
		assertEquals(new ResourceLocation("enderrpg:textures/theender.png"), renderer.func_110775_a(TheEnderEntity.entity.func_200721_a(new World(true))));
		// The bow's and the rod's projectile types must both be drawn by SpriteRenderer.
		for (EntityType<?> type : List.of(EndStoneBowItem.arrow, EnderExplosionRodItem.arrow))
			assertInstanceOf(SpriteRenderer.class, RenderingRegistry.renderers.get(type), type.getRegistryName().toString());
	}

	@Test
	void theStartCommandListsEachRendererWithItsTexture() {
		Launcher.load();
		// An autoflushing UTF-8 PrintStream around an in-memory buffer captures everything
		// Launcher.print writes, so the lines can be compared exactly.
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Launcher.print(new PrintStream(out, true, UTF_8));
		List<String> lines = out.toString(UTF_8).lines().toList();
		assertTrue(lines.contains("  renderer of enderrpg:the_ender: MobRenderer, texture enderrpg:textures/theender.png"), lines.toString());
		// Projectile registry paths are "entitybullet" followed by the item's path, and both use
		// the block atlas texture.
		for (String arrow : List.of("entitybulletend_stone_bow", "entitybulletender_explosion_rod"))
			assertTrue(lines.contains("  renderer of enderrpg:" + arrow + ": SpriteRenderer, texture minecraft:textures/atlas/blocks.png"), arrow);
	}

	@Test
	void everyTextureTheModNamesIsAnImageOnTheClassPath() throws IOException {
		Launcher.load();
		// The mob texture is listed by hand. Every armor texture is added below, one per armor
		// item and equipment slot, including the hand slots.
		List<String> textures = new ArrayList<>(List.of("enderrpg:textures/theender.png"));
		for (Item item : ForgeRegistries.ITEMS.getValues())
			if (item instanceof ArmorItem && item.getRegistryName().func_110624_b().equals("enderrpg"))
				for (EquipmentSlotType slot : EquipmentSlotType.values())
					textures.add(item.getArmorTexture(new ItemStack(item), null, slot, null));
		for (String texture : textures) {
			ResourceLocation name = new ResourceLocation(texture);
			// A name such as enderrpg:textures/theender.png becomes
			// /assets/enderrpg/textures/theender.png on the class path.
			try (InputStream in = getClass().getResourceAsStream("/assets/" + name.func_110624_b() + "/" + name.func_110623_a())) {
				assertNotNull(in, texture + " is missing");
				// ImageIO.read returns null when no installed reader recognises the bytes, so this
				// checks that the file is a decodable image and not merely present.
				assertNotNull(ImageIO.read(in), texture + " is no image");
			}
		}
	}

	/**
	 * The launcher is loaded before the world is built, so mod registries and holder fields are in
	 * place for every test that starts here.
	 */
	private static ServerWorld world() {
		Launcher.load();
		return new MinecraftServer().func_71218_a(World.field_234918_g_);
	}

	/** A player at (0.5, 64, 0.5) looking south, the item in the main hand and any arrows in slot 5. */
	private static ServerPlayerEntity player(ServerWorld world, String held, int arrows) {
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		player.func_70107_b(0.5, 64, 0.5);
		// Slot 0 is what func_184586_b(Hand.MAIN_HAND) returns in releaseBow and releaseRod.
		player.field_71071_by.field_70462_a.set(0, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("enderrpg", held))));
		// With zero arrows the slot is left as it was, which the tests read as a count of 0.
		if (arrows > 0)
			player.field_71071_by.field_70462_a.set(5, new ItemStack(Items.field_151032_g, arrows));
		return player;
	}

	/** A monster of that type added to the world at (0.5, 64, z). */
	private static LivingEntity mob(EntityType<?> type, World world, double z) {
		// func_200721_a only creates the mob. func_217376_c below is what puts it into the world's
		// entity list.
		LivingEntity mob = (LivingEntity) type.func_200721_a(world);
		mob.func_70107_b(0.5, 64, z);
		world.func_217376_c(mob);
		return mob;
	}

	private static ItemStack releaseBow(ServerPlayerEntity player, World world) {
		EndStoneBowItem.ItemRanged bow = (EndStoneBowItem.ItemRanged) player.func_184586_b(Hand.MAIN_HAND).func_77973_b();
		// Use is started and then ended with 71990 as the time left, in that order, as a player
		// pressing and releasing the item would. The shot comes from the release.
		bow.func_77659_a(world, player, Hand.MAIN_HAND);
		bow.func_77615_a(player.func_184586_b(Hand.MAIN_HAND), world, player, 71990);
		// The main-hand stack is read again after release, so callers see its damage value.
		return player.func_184586_b(Hand.MAIN_HAND);
	}

	private static AbstractArrowEntity releaseRod(ServerPlayerEntity player, World world) {
		EnderExplosionRodItem.ItemRanged rod = (EnderExplosionRodItem.ItemRanged) player.func_184586_b(Hand.MAIN_HAND).func_77973_b();
		rod.func_77659_a(world, player, Hand.MAIN_HAND);
		rod.func_77615_a(player.func_184586_b(Hand.MAIN_HAND), world, player, 71990);
		// The rod's single projectile is returned. only fails if the release spawned none or more
		// than one.
		return only(world, EnderExplosionRodItem.ArrowCustomEntity.class);
	}

	private static AbstractArrowEntity only(World world, Class<? extends AbstractArrowEntity> type) {
		// Entities are filtered by the given class, so other entities in the world, such as mobs,
		// are ignored.
		List<? extends AbstractArrowEntity> found = world.getEntities().stream().filter(type::isInstance).map(type::cast).toList();
		assertEquals(1, found.size(), found.toString());
		return found.get(0);
	}

	private static void fly(AbstractArrowEntity projectile) {
		// At most 40 ticks, stopping as soon as field_70128_L is set. Callers then assert the
		// flag, so a projectile still flying after 40 ticks fails the test.
		for (int tick = 0; tick < 40 && !projectile.field_70128_L; tick++)
			projectile.func_70071_h_();
	}

	/**
	 * Both corners are inclusive; for example (-2, 60, 6) to (2, 70, 6) sets 5 × 11 × 1 = 55
	 * blocks. Flag 3 is passed to every placement.
	 */
	private static void fill(World world, int x1, int y1, int z1, int x2, int y2, int z2) {
		for (int x = x1; x <= x2; x++)
			for (int y = y1; y <= y2; y++)
				for (int z = z1; z <= z2; z++)
					world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150377_bs.func_176223_P(), 3);
	}
}
