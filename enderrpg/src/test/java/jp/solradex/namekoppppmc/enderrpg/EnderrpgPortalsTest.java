/*
 * Tests, for both igniter items, that using one at GROUND builds a frame of minecraft:end_stone
 * around its own portal blocks. It also checks that the use fails and changes nothing when the
 * player flag is cleared or the spot is taken, that blocks already in the area are kept, and that
 * an entity entering the portal goes to that portal's dimension and back. Each case gets a fresh
 * MinecraftServer world. The helpers fix the hand, target and face, so every check reads the same
 * grid through blockAt.
 */
package jp.solradex.namekoppppmc.enderrpg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import jp.solradex.namekoppppmc.enderrpg.block.RedEndStoneBlock;
import jp.solradex.namekoppppmc.enderrpg.item.AdvancedEndItem;
import jp.solradex.namekoppppmc.enderrpg.item.OverEndDimensionItem;
import jp.solradex.namekoppppmc.enderrpg.world.dimension.AdvancedEndDimension;
import jp.solradex.namekoppppmc.enderrpg.world.dimension.OverEndDimensionDimension;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.Launcher;
import net.minecraftforge.registries.ForgeRegistries;

class EnderrpgPortalsTest {
	/**
	 * GROUND is the position every use targets, and SPOT, derived from it, is the grid origin that
	 * blockAt offsets from, so cell (0, 0) is SPOT itself.
	 */
	private static final BlockPos GROUND = new BlockPos(3, 63, -7);
	private static final BlockPos SPOT = GROUND.func_177972_a(Direction.UP);

	/** Each igniter with the portal block it spawns. */
	private static Map<Item, Block> igniters() {
		// Loads the mods before the static item and portal fields are read, so the map holds
		// loaded values; Map.of has no fixed iteration order, so no test may depend on which pair
		// runs first.
		Launcher.load();
		return Map.of(AdvancedEndItem.item, AdvancedEndDimension.portal, OverEndDimensionItem.item, OverEndDimensionDimension.portal);
	}

	private static ActionResultType use(Item item, World world, ServerPlayerEntity player, ItemStack stack) {
		// Always the main hand, aimed at GROUND on its UP face, so every test builds at the same
		// place and lines up with the cells blockAt reads.
		return item.func_195939_a(new ItemUseContext(world, player, Hand.MAIN_HAND, stack, GROUND, Direction.UP));
	}

	private static Block blockAt(World world, int dx, int dy) {
		// Offsets only in x and y with z kept at 0, so the grid is a vertical plane through SPOT.
		return world.func_180495_p(SPOT.func_177982_a(dx, dy, 0)).func_177230_c();
	}

	@Test
	void eitherIgniterOnAFaceWithAirBeyondBuildsItsPortalThereAndTakesOneDamage() {
		// Checks loading first: the element list includes AdvancedEndDimension, and both registry
		// names resolve to the same objects as the static item fields.
		EnderrpgMod mod = (EnderrpgMod) Launcher.mod("enderrpg");
		assertTrue(mod.elements.getElements().stream().anyMatch(e -> e instanceof AdvancedEndDimension));
		assertSame(AdvancedEndItem.item, ForgeRegistries.ITEMS.getValue(new ResourceLocation("enderrpg:advanced_end")));
		assertSame(OverEndDimensionItem.item, ForgeRegistries.ITEMS.getValue(new ResourceLocation("enderrpg:over_end_dimension")));
		igniters().forEach((item, portal) -> {
			// A fresh world for each igniter, so blocks left by the first pair cannot make the
			// second pair fail.
			ServerWorld world = new MinecraftServer().func_71218_a(World.field_234918_g_);
			ItemStack stack = new ItemStack(item);

			assertEquals(ActionResultType.SUCCESS, use(item, world, new ServerPlayerEntity(world), stack));
			// The grid is 4 wide by 5 tall: columns 0 and 3 and rows 0 and 4 must be end stone,
			// leaving a 2 by 3 inside of portal; e.g. (0, 2) is frame since 0 % 3 == 0, and (2, 3)
			// is portal since 2 % 3 == 2 and 3 % 4 == 3, giving 14 frame and 6 portal cells, with
			// the message naming the failing cell.
			for (int dx = 0; dx < 4; dx++)
				for (int dy = 0; dy < 5; dy++)
					assertSame(dx % 3 == 0 || dy % 4 == 0 ? Blocks.field_150377_bs : portal, blockAt(world, dx, dy), dx + ", " + dy);
			// One successful use leaves the stack reporting 1 from func_77952_i, against the 0
			// that the failure test checks on unused stacks.
			assertEquals(1, stack.func_77952_i());
		});
	}

	@Test
	void whereTheSpotIsTakenOrThePlayerMayNotEditTheIgniterFailsAndChangesNothing() {
		igniters().forEach((item, portal) -> {
			ServerWorld world = new MinecraftServer().func_71218_a(World.field_234918_g_);
			ServerPlayerEntity player = new ServerPlayerEntity(world);
			ItemStack stack = new ItemStack(item);
			// First failure case: with the player's field_75099_e flag false, the use must return
			// FAIL and leave the grid as air.
			player.field_71075_bZ.field_75099_e = false;

			assertEquals(ActionResultType.FAIL, use(item, world, player, stack));
			// Cell (0, 0) is a frame cell and (1, 1) an inside cell, so one check covers each
			// kind.
			assertSame(Blocks.field_150350_a, blockAt(world, 0, 0));
			assertSame(Blocks.field_150350_a, blockAt(world, 1, 1));

			// Second failure case: the flag is true again, but SPOT already holds a red end stone
			// block, which must survive the failed use untouched.
			player.field_71075_bZ.field_75099_e = true;
			world.func_180501_a(SPOT, RedEndStoneBlock.block.func_176223_P(), 3);
			assertEquals(ActionResultType.FAIL, use(item, world, player, stack));
			assertSame(RedEndStoneBlock.block, blockAt(world, 0, 0));
			assertSame(Blocks.field_150350_a, blockAt(world, 1, 1));
			// After both failures the stack still reports 0, so a failed use costs nothing.
			assertEquals(0, stack.func_77952_i());
		});
	}

	@Test
	void theIgniterBuildsAroundBlocksAlreadyInItsAreaAndBreaksNone() {
		igniters().forEach((item, portal) -> {
			ServerWorld world = new MinecraftServer().func_71218_a(World.field_234918_g_);
			// (3, 2) lies on the right frame column and (2, 3) inside the opening, so one block
			// sits where end stone would go and one where portal would go.
			world.func_180501_a(SPOT.func_177982_a(3, 2, 0), RedEndStoneBlock.block.func_176223_P(), 3);
			world.func_180501_a(SPOT.func_177982_a(2, 3, 0), RedEndStoneBlock.block.func_176223_P(), 3);

			assertEquals(ActionResultType.SUCCESS, use(item, world, new ServerPlayerEntity(world), new ItemStack(item)));
			// Both pre-placed blocks survive while their neighbours still get built, (3, 1) as end
			// stone and (1, 3) as portal, so the use skips only the occupied cells and still
			// succeeds.
			assertSame(RedEndStoneBlock.block, blockAt(world, 3, 2));
			assertSame(RedEndStoneBlock.block, blockAt(world, 2, 3));
			assertSame(Blocks.field_150377_bs, blockAt(world, 3, 1));
			assertSame(portal, blockAt(world, 1, 3));
		});
	}

	@Test
	void anEntityInAPortalGoesToItsDimensionAndFromThereBackToTheOverworld() {
		// The registry name each portal's target dimension must carry.
		Map<Block, String> dimensions = Map.of(AdvancedEndDimension.portal, "enderrpg:advanced_end", OverEndDimensionDimension.portal,
				"enderrpg:over_end_dimension");
		igniters().forEach((item, portal) -> {
			MinecraftServer server = new MinecraftServer();
			ServerWorld overworld = server.func_71218_a(World.field_234918_g_);
			ServerPlayerEntity player = new ServerPlayerEntity(overworld);
			// Adding the player to the overworld's entities lets the move be checked as the player
			// leaving that list.
			overworld.func_217376_c(player);
			// inside is grid cell (1, 1), which the first test expects to be portal once built.
			BlockPos inside = SPOT.func_177982_a(1, 1, 0);
			// This position is set here so the test can check that the trip leaves it unchanged.
			player.func_70107_b(4.5, 65, -6.5);
			use(item, overworld, player, new ItemStack(item));

			// Calls the portal's entity-inside hook directly, as for a player standing in that
			// cell.
			portal.func_196262_a(overworld.func_180495_p(inside), overworld, inside, player);
			World there = player.field_70170_p;
			// The player's new world must carry the portal's dimension name, be the server's own
			// world for that key, and list only the player, while the overworld becomes empty and
			// the coordinates stay 4.5, 65, -6.5.
			assertEquals(dimensions.get(portal), there.func_234923_W_().func_240901_a_().toString());
			assertSame(there, server.func_71218_a(there.func_234923_W_()));
			assertEquals(List.of(player), there.getEntities());
			assertTrue(overworld.getEntities().isEmpty());
			assertEquals(List.of(4.5, 65.0, -6.5), List.of(player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_()));

			// A portal built at the same spot in the target dimension must send the player back to
			// the same overworld object, with the player gone from the dimension it left.
			use(item, there, player, new ItemStack(item));
			portal.func_196262_a(there.func_180495_p(inside), there, inside, player);
			assertSame(overworld, player.field_70170_p);
			assertEquals(List.of(player), overworld.getEntities());
			assertFalse(there.getEntities().contains(player));
		});
	}
}
