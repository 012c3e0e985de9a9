/*
 * Checks the mod's four biomes after loading: each is in the Forge registry with the expected
 * climate, colours, surface, vegetation and monsters, and posting the biome Register event again
 * adds nothing. It also checks the biome types and weights that common setup gives, and the tree
 * decorator types that building the trees registers. The decorators themselves run against a small
 * recording world, and the blocks they write are compared with positions built by sides().
 * Features and configs are flattened into plain lists by describe(), so a mismatch shows every
 * compared value at once.
 */
package jp.solradex.namekoppppmc.enderrpg;

import static java.util.stream.Collectors.toSet;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;

import org.junit.jupiter.api.Test;

import jp.solradex.namekoppppmc.enderrpg.block.AdvancedEndStoneBlock;
import jp.solradex.namekoppppmc.enderrpg.block.EndGrassBlock;
import jp.solradex.namekoppppmc.enderrpg.block.EndWoodLeavesBlock;
import jp.solradex.namekoppppmc.enderrpg.block.EndWoodLogBlock;
import jp.solradex.namekoppppmc.enderrpg.block.RedEndStoneBlock;
import jp.solradex.namekoppppmc.enderrpg.entity.EnderSpiderEntity;
import jp.solradex.namekoppppmc.enderrpg.entity.EndgrassmanEntity;
import jp.solradex.namekoppppmc.enderrpg.entity.EnderzombieSoldierEntity;
import jp.solradex.namekoppppmc.enderrpg.world.biome.AdvancedEndBiomeBiome;
import jp.solradex.namekoppppmc.enderrpg.world.biome.EndForestBiome;
import jp.solradex.namekoppppmc.enderrpg.world.biome.OverEndBiome;
import jp.solradex.namekoppppmc.enderrpg.world.biome.RedEndStoneBiomeBiome;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.FeatureSpread;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.placement.AtSurfaceWithExtraConfig;
import net.minecraft.world.gen.placement.ConfiguredPlacement;
import net.minecraft.world.gen.placement.NoiseDependant;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.gen.treedecorator.TreeDecorator;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.Launcher;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Each test calls Launcher.load() first, so no test depends on another having run before it.
 */
class EnderrpgBiomesTest {
	/**
	 * Only this stage is read, both for the compared features and for the tree whose decorators
	 * are tested.
	 */
	private static final GenerationStage.Decoration VEGETAL = GenerationStage.Decoration.VEGETAL_DECORATION;
	/**
	 * The order matters: describe() lists decorator class names in order, and the tests take
	 * decorators 0, 1 and 2 as leaf vine, trunk vine and cocoa.
	 */
	private static final List<String> DECORATORS = List.of("CustomLeaveVineTreeDecorator", "CustomTrunkVineTreeDecorator",
			"CustomCocoaTreeDecorator");
	/**
	 * TestWorld reports end stone one block east of this foot, and sides() drops that position
	 * from what it expects.
	 */
	private static final BlockPos TRUNK = new BlockPos(0, 64, 0);

	@Test
	void theFourBiomesAreRegisteredOnceWithWhatTheirFilesGive() {
		Launcher.load();
		BlockState endStone = Blocks.field_150377_bs.func_176223_P();
		BlockState red = RedEndStoneBlock.block.func_176223_P();
		BlockState advanced = AdvancedEndStoneBlock.block.func_176223_P();
		// over_end's vegetal features must equal, in order, what these three default calls add to
		// an empty builder.
		BiomeGenerationSettings.Builder defaults = new BiomeGenerationSettings.Builder();
		DefaultBiomeFeatures.func_243738_d(defaults);
		DefaultBiomeFeatures.func_243750_j(defaults);
		DefaultBiomeFeatures.func_243687_A(defaults);

		// Climate is precipitation, category, depth, scale, temperature and downfall. Colours are
		// fog, water, water fog, sky, foliage and grass. Each monster entry is type, weight,
		// minimum and maximum group size.
		assertBiome("over_end", OverEndBiome.biome, "NONE NONE 0.1 0.0 0.5 0.0", List.of(-16777216, 0x3F76E4, 0x50533, -16777216, 10387789, 0x90814D),
				List.of(EndGrassBlock.block.func_176223_P(), endStone, endStone), describe(defaults.func_242508_a().getFeatures(VEGETAL)),
				List.of(List.of(EntityType.field_200803_q, 20, 2, 3), List.of(EndgrassmanEntity.entity, 20, 2, 4)));
		// end_forest has 30 tree tries, grass 10 above the noise and 1 flower.
		assertBiome("end_forest", EndForestBiome.biome, "NONE FOREST 0.1 0.2 0.5 0.0", List.of(-16777216, 4159204, 329011, -16777216, 10387789, 9470285),
				List.of(EndGrassBlock.block.func_176223_P(), endStone, endStone), trees(30, 10, 1),
				List.of(List.of(EndgrassmanEntity.entity, 20, 4, 4)));
		// Every surface layer is red end stone, and the empty list means no monster spawns.
		assertBiome("red_end_stone_biome", RedEndStoneBiomeBiome.biome, "NONE NONE 0.3 0.2 0.5 0.0",
				List.of(-65485, 0x3F76E4, 0x50533, -65485, 10387789, 0x90814D), List.of(red, red, red), trees(5, 1, 2), List.of());
		// An empty feature list: advanced_end_biome has no vegetal features.
		assertBiome("advanced_end_biome", AdvancedEndBiomeBiome.biome, "NONE NONE 0.1 0.2 0.5 0.0",
				List.of(-16777216, 4159204, 329011, -16777216, 10387789, 9470285), List.of(advanced, advanced, advanced), List.of(),
				List.of(List.of(EnderzombieSoldierEntity.entity, 10, 1, 2), List.of(EnderSpiderEntity.entity, 10, 2, 2)));

		// This is a snapshot taken before the Register event is posted again.
		List<Biome> registered = new ArrayList<>(ForgeRegistries.BIOMES.getValues());
		// get() throws if no loaded context has the id enderrpg.
		FMLJavaModLoadingContext mod = Launcher.load().stream().filter(context -> context.getModId().equals("enderrpg")).findFirst().get();
		mod.getModEventBus().post(new RegistryEvent.Register<>(ForgeRegistries.BIOMES));
		// The list must be equal in content and order, so a second registration may neither add
		// nor replace a biome.
		assertEquals(registered, new ArrayList<>(ForgeRegistries.BIOMES.getValues()));
		// Exactly 4 biomes in the enderrpg namespace means each was registered once.
		assertEquals(4, registered.stream().filter(biome -> biome.getRegistryName().func_110624_b().equals("enderrpg")).count());
	}

	@Test
	void atCommonSetupOverEndIsADesertBiomeOfWeightFiveAndEndForestAForest() {
		Launcher.load();
		// Only DESERT may hold an entry, and it must be over_end alone with weight 5. Every other
		// type must be empty.
		for (BiomeManager.BiomeType type : BiomeManager.BiomeType.values())
			assertEquals(type == BiomeManager.BiomeType.DESERT ? List.of(List.of(key("over_end"), 5)) : List.of(),
					BiomeManager.getBiomes(type).stream().map(entry -> List.of(entry.getKey(), entry.getWeight())).toList());
		assertEquals(Set.of(BiomeDictionary.Type.FOREST), BiomeDictionary.getTypes(key("end_forest")));
		for (String other : List.of("over_end", "red_end_stone_biome", "advanced_end_biome"))
			assertEquals(Set.of(), BiomeDictionary.getTypes(key(other)), other);
	}

	@Test
	void buildingTheTreesRegistersTheirDecoratorTypesUnderTheirNames() {
		Launcher.load();
		// Set equality means no other enderrpg decorator type may exist. Types from over_end or
		// advanced_end_biome would fail this.
		assertEquals(Set.of("end_forest_lvtd", "end_forest_tvtd", "end_forest_ctd", "red_end_stone_biome_lvtd", "red_end_stone_biome_tvtd",
				"red_end_stone_biome_ctd"), ForgeRegistries.TREE_DECORATOR_TYPES.getValues().stream().map(type -> type.getRegistryName())
						.filter(name -> name.func_110624_b().equals("enderrpg")).map(ResourceLocation::func_110623_a).collect(toSet()));
	}

	@Test
	void theVineDecoratorsPutAirAtTheFreeSidesOfTheLeavesAndOfTheTrunk() {
		Launcher.load();
		// The leaf sits two blocks above the trunk foot, so none of its sides is the end stone
		// position.
		BlockPos leaf = TRUNK.func_177982_a(0, 2, 0);
		for (Biome biome : List.of(EndForestBiome.biome, RedEndStoneBiomeBiome.biome)) {
			List<TreeDecorator> decorators = decorators(biome);
			TestWorld world = new TestWorld();
			Set<BlockPos> changed = new HashSet<>();
			// Decorator 0 must write air at the leaf's four sides only. The changed set must list
			// exactly the positions written.
			decorators.get(0).func_225576_a_(world, new Random(), List.of(TRUNK), List.of(leaf), changed, new MutableBoundingBox());
			assertEquals(sides(leaf, 0, Blocks.field_150350_a.func_176223_P()), world.written);
			assertEquals(world.written.keySet(), changed);

			// A fresh world and an emptied set judge the trunk decorator on its own.
			world = new TestWorld();
			changed.clear();
			// For a two-log trunk, sides(TRUNK, 1, air) gives 4 + 4 = 8 positions minus the end
			// stone east of the foot, so 7 writes. The decorator must skip the block that is not
			// air.
			decorators.get(1).func_225576_a_(world, new Random(), List.of(TRUNK, TRUNK.func_177982_a(0, 1, 0)), List.of(leaf), changed,
					new MutableBoundingBox());
			assertEquals(sides(TRUNK, 1, Blocks.field_150350_a.func_176223_P()), world.written);
			assertEquals(world.written.keySet(), changed);
		}
	}

	@Test
	void theCocoaDecoratorsPutRedEndStoneOrAirBesideTheLowestThreeTrunkBlocks() {
		Launcher.load();
		// Every nextFloat draw the decorator makes returns 0.
		Random always = new Random() {
			@Override
			public float nextFloat() {
				return 0;
			}
		};
		// The trunk is five logs high, but only the lowest three count: 3 * 4 = 12 sides minus the
		// end stone, so 11 positions.
		List<BlockPos> trunk = List.of(TRUNK, TRUNK.func_177982_a(0, 1, 0), TRUNK.func_177982_a(0, 2, 0), TRUNK.func_177982_a(0, 3, 0),
				TRUNK.func_177982_a(0, 4, 0));
		// red_end_stone_biome must place red end stone and end_forest must place air. Each runs in
		// its own world, so iteration order does not matter.
		Map<Biome, BlockState> placed = Map.of(RedEndStoneBiomeBiome.biome, RedEndStoneBlock.block.func_176223_P(), EndForestBiome.biome,
				Blocks.field_150350_a.func_176223_P());
		placed.forEach((biome, state) -> {
			TestWorld world = new TestWorld();
			Set<BlockPos> changed = new HashSet<>();
			// The leaves list is empty, so only the trunk can lead to writes.
			decorators(biome).get(2).func_225576_a_(world, always, trunk, List.of(), changed, new MutableBoundingBox());
			assertEquals(sides(TRUNK, 2, state), world.written, biome.getRegistryName().toString());
			assertEquals(world.written.keySet(), changed);
		});
	}

	/** The four sides of the position and of those up to that many blocks above it, but the end stone east of the trunk. */
	private static Map<BlockPos, BlockState> sides(BlockPos pos, int above, BlockState state) {
		// Sides go north, east, south and west (z-1, x+1, z+1, x-1) for each height from 0 to
		// above.
		Map<BlockPos, BlockState> sides = new HashMap<>();
		for (int y = 0; y <= above; y++)
			for (int[] side : new int[][] { { 0, -1 }, { 1, 0 }, { 0, 1 }, { -1, 0 } })
				sides.put(pos.func_177982_a(side[0], y, side[1]), state);
		// This is removed whatever pos is. For example, sides(TRUNK, 0, s) gives 3 entries, while
		// a leaf at y 66 keeps all 4.
		sides.remove(TRUNK.func_177982_a(1, 0, 0));
		return sides;
	}

	private static void assertBiome(String path, Biome biome, String climate, List<Integer> colours, List<BlockState> surface, List<?> features,
			List<List<Object>> monsters) {
		// The registry must hold this exact instance, not only an equal one.
		assertSame(biome, ForgeRegistries.BIOMES.getValue(new ResourceLocation("enderrpg", path)));
		// The appended " true" requires every biome to be a valid spawn biome for the player.
		assertEquals(climate + " true", String.join(" ", String.valueOf(biome.getPrecipitation()), String.valueOf(biome.getCategory()),
				String.valueOf(biome.getDepth()), String.valueOf(biome.getScale()), String.valueOf(biome.getTemperature()),
				String.valueOf(biome.getDownfall()), String.valueOf(biome.getMobSpawnInfo().isValidSpawnBiomeForPlayer())), path);
		BiomeAmbience ambience = biome.getAmbience();
		assertEquals(colours, List.of(ambience.getFogColor(), ambience.getWaterColor(), ambience.getWaterFogColor(), ambience.getSkyColor(),
				ambience.getFoliageColor(), ambience.getGrassColor()), path);
		// All four biomes must use this same surface builder instance. The cast below throws if
		// the config has another type.
		assertSame(SurfaceBuilder.field_215396_G, biome.getGenerationSettings().getSurfaceBuilder().getBuilder());
		SurfaceBuilderConfig config = (SurfaceBuilderConfig) biome.getGenerationSettings().getSurfaceBuilder().getConfig();
		assertEquals(surface, List.of(config.getTop(), config.getUnder(), config.getUnderWaterMaterial()), path);
		assertEquals(features, describe(biome.getGenerationSettings().getFeatures(VEGETAL)), path);
		// Only MONSTER spawners are compared, in their listed order.
		assertEquals(monsters, biome.getMobSpawnInfo().getSpawners(EntityClassification.MONSTER).stream()
				.map(spawner -> List.<Object>of(spawner.getType(), spawner.getWeight(), spawner.getMinCount(), spawner.getMaxCount())).toList(), path);
	}

	/** The end wood trees with the given tries per chunk, the grass and the flowers, as end_forest and red_end_stone_biome give them. */
	private static List<?> trees(int tries, int grassAboveNoise, int flowers) {
		// There are three features in order: tree, grass, then flowers. The tree list is log,
		// leaves, foliage radius 2, offset 0, height 3, trunk base height 7, random heights 2 and
		// 0, minimum size 1, 0, 1, decorators, and water depth 0. Tree tries come with an extra
		// chance of 0.1 for 1 more.
		return List.of(
				List.of(Feature.field_236291_c_, List.of(EndWoodLogBlock.block.func_176223_P(), EndWoodLeavesBlock.block.func_176223_P(), 2, 0, 3, 7, 2, 0,
						1, 0, 1, DECORATORS, 0), List.of(Features.Placements.field_244001_l, List.of(Placement.field_242902_f, List.of(tries, 0.1F, 1)))),
				List.of(Feature.field_227248_z_, Features.Configs.field_243977_a,
						List.of(Features.Placements.field_244002_m, List.of(Placement.field_242900_d, List.of(-0.8D, 5, grassAboveNoise)))),
				List.of(Feature.field_227247_y_, Features.Configs.field_243980_d,
						List.of(Features.Placements.field_244000_k, Features.Placements.field_244001_l, List.of(Placement.COUNT, flowers))));
	}

	/** What each feature is, with its config and placements, as plain lists. */
	private static List<?> describe(List<ConfiguredFeature<?, ?>> features) {
		// Arrays.asList is used because, unlike List.of, it accepts a null element.
		return features.stream().map(feature -> Arrays.asList(feature.getFeature(), describe(feature.getConfig()),
				feature.getPlacements().stream().map(EnderrpgBiomesTest::describe).toList())).toList();
	}

	private static Object describe(Object part) {
		// A placement with a config becomes [placement, described config]. One with a null config
		// falls through and is returned as is.
		if (part instanceof ConfiguredPlacement<?> placement && placement.getConfig() != null)
			return List.of(placement.getPlacement(), describe(placement.getConfig()));
		// The order count, extra chance, extra count matches the List.of(tries, 0.1F, 1) built in
		// trees().
		if (part instanceof AtSurfaceWithExtraConfig config)
			return List.of(config.getCount(), config.getExtraChance(), config.getExtraCount());
		if (part instanceof NoiseDependant config)
			return List.of(config.getNoiseLevel(), config.getBelowNoise(), config.getAboveNoise());
		// Only the base is kept, so the spread part of a FeatureSpread is never compared.
		if (part instanceof FeatureSpread spread)
			return spread.getBase();
		// The order of these values must match the tree list built in trees().
		if (part instanceof BaseTreeFeatureConfig tree)
			return List.of(tree.getTrunkProvider().getState(), tree.getLeavesProvider().getState(), tree.getFoliagePlacer().getRadius().getBase(),
					tree.getFoliagePlacer().getOffset().getBase(), tree.getFoliagePlacer().getHeight(), tree.getTrunkPlacer().getBaseHeight(),
					tree.getTrunkPlacer().getHeightRandA(), tree.getTrunkPlacer().getHeightRandB(), tree.getMinimumSize().getLimit(),
					tree.getMinimumSize().getLowerSize(), tree.getMinimumSize().getUpperSize(),
					tree.getDecorators().stream().map(decorator -> decorator.getClass().getSimpleName()).toList(), tree.getMaxWaterDepth());
		// Anything not matched above is compared with its own equals.
		return part;
	}

	private static List<TreeDecorator> decorators(Biome biome) {
		// This assumes the first vegetal feature is the tree, as trees() puts it. Any other config
		// makes the cast throw.
		return ((BaseTreeFeatureConfig) biome.getGenerationSettings().getFeatures(VEGETAL).get(0).getConfig()).getDecorators();
	}

	private static RegistryKey<Biome> key(String path) {
		// The key is made in the biome registry, which is what BiomeManager and BiomeDictionary
		// are queried with.
		return RegistryKey.func_240903_a_(Registry.field_239720_u_, new ResourceLocation("enderrpg", path));
	}

	/** A world of air with end stone east of the trunk's foot, that records what is written into it. */
	private static class TestWorld implements ISeedReader {
		/**
		 * This holds the last state written at each position, since a later write replaces an
		 * earlier one.
		 */
		final Map<BlockPos, BlockState> written = new HashMap<>();

		@Override
		public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
			// Every write is recorded and reported as done.
			written.put(pos, state);
			return true;
		}

		@Override
		public boolean func_217375_a(BlockPos pos, Predicate<BlockState> test) {
			// The east side of the trunk foot always reads as end stone, even after a write there.
			// Other positions read what was last written there, or air.
			BlockState state = pos.equals(TRUNK.func_177982_a(1, 0, 0)) ? Blocks.field_150377_bs.func_176223_P()
					: written.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
			return test.test(state);
		}
	}
}
