/*
 * Builds and registers the biome enderrpg:red_end_stone_biome. Every surface layer is
 * RedEndStoneBlock, the biome has no spawn entries, and it gets three vegetation features, the
 * first a tree of EndWoodLogBlock and EndWoodLeavesBlock. The constructor puts a
 * BiomeRegisterHandler on the mod event bus, whose registerBiomes fills the static biome field
 * once when the Biome registry event fires. init does nothing, so this class registers the biome
 * but adds it to no Forge biome list. The tree's decorator list refers to three nested decorator
 * classes, which makes Java initialise them and register their TreeDecoratorTypes during that same
 * event if that has not already happened.
 */
package jp.solradex.namekoppppmc.enderrpg.world.biome;

import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Random;
import java.util.Set;

import jp.solradex.namekoppppmc.enderrpg.EnderrpgModElements;
import jp.solradex.namekoppppmc.enderrpg.block.EndWoodLeavesBlock;
import jp.solradex.namekoppppmc.enderrpg.block.EndWoodLogBlock;
import jp.solradex.namekoppppmc.enderrpg.block.RedEndStoneBlock;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.state.BooleanProperty;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IWorldWriter;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.FeatureSpread;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.feature.TwoLayerFeature;
import net.minecraft.world.gen.foliageplacer.BlobFoliagePlacer;
import net.minecraft.world.gen.placement.AtSurfaceWithExtraConfig;
import net.minecraft.world.gen.placement.NoiseDependant;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.gen.treedecorator.CocoaTreeDecorator;
import net.minecraft.world.gen.treedecorator.LeaveVineTreeDecorator;
import net.minecraft.world.gen.treedecorator.TreeDecoratorType;
import net.minecraft.world.gen.treedecorator.TrunkVineTreeDecorator;
import net.minecraft.world.gen.trunkplacer.StraightTrunkPlacer;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

@EnderrpgModElements.ModElement.Tag
public class RedEndStoneBiomeBiome extends EnderrpgModElements.ModElement {
    /**
     * Assigned once inside registerBiomes and stays null until the Biome registry event reaches
     * the handler.
     */
    public static Biome biome;

    public RedEndStoneBiomeBiome(EnderrpgModElements instance) {
        super(instance, 80);
        // Subscribes a separate handler object, so only its @SubscribeEvent method is called for
        // the registry event.
        FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
    }

    private static class BiomeRegisterHandler {
        @SubscribeEvent
        public void registerBiomes(RegistryEvent.Register<Biome> event) {
            // Guards against building and registering a second biome if the event reaches this
            // handler again.
            if (biome == null) {
                BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-65485).func_235246_b_(0x3F76E4)
                        .func_235248_c_(0x50533).func_242539_d(-65485).func_242540_e(10387789)
                        .func_242541_f(0x90814D).func_235238_a_();
                // RedEndStoneBlock's default state fills all three SurfaceBuilderConfig slots, so
                // RedEndStoneBlock.block must be set before this event.
                BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
                        .func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(RedEndStoneBlock.block.func_176223_P(),
                        RedEndStoneBlock.block.func_176223_P(), RedEndStoneBlock.block.func_176223_P())));
                // StraightTrunkPlacer(7, 2, 0) gives trunks of 7 plus 0 to 2 blocks, so 7 to 9
                // tall. BlobFoliagePlacer gets radius 2, offset 0 and height 3. Naming
                // CustomLeaveVineTreeDecorator.instance, CustomTrunkVineTreeDecorator.instance and
                // a new CustomCocoaTreeDecorator here triggers their static registration. The
                // cocoa entry is a fresh object, not that class's singleton.
                // AtSurfaceWithExtraConfig(5, 0.1F, 1) sets 5 tries with a 0.1 chance of one more,
                // so 5 or 6.
                biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
                        Feature.field_236291_c_
                        .func_225566_b_(new BaseTreeFeatureConfig.Builder(new SimpleBlockStateProvider(EndWoodLogBlock.block.func_176223_P()),
                        new SimpleBlockStateProvider(EndWoodLeavesBlock.block.func_176223_P()),
                        new BlobFoliagePlacer(FeatureSpread.func_242252_a(2), FeatureSpread.func_242252_a(0),
                        3), new StraightTrunkPlacer(7, 2, 0), new TwoLayerFeature(1, 0, 1))
                        .func_236703_a_(ImmutableList.of(CustomLeaveVineTreeDecorator.instance,
                        CustomTrunkVineTreeDecorator.instance, new CustomCocoaTreeDecorator()))
                        .func_236701_a_(0).func_225568_b_())
                        .func_227228_a_(Features.Placements.field_244001_l)
                        .func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(5, 0.1F, 1))));
                // NoiseDependant(-0.8D, 5, 1) holds the noise threshold -0.8 and the counts 5 and
                // 1 used on either side of it. This feature is added to the same
                // VEGETAL_DECORATION stage after the tree.
                biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_227248_z_
                        .func_225566_b_(Features.Configs.field_243977_a)
                        .func_227228_a_(Features.Placements.field_244002_m)
                        .func_227228_a_(Placement.field_242900_d.func_227446_a_(new NoiseDependant(-0.8D, 5, 1))));
                // Added last of the three vegetation features, with two placements applied before
                // func_242731_b(2).
                biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
                        Feature.field_227247_y_
                        .func_225566_b_(Features.Configs.field_243980_d)
                        .func_227228_a_(Features.Placements.field_244000_k)
                        .func_227228_a_(Features.Placements.field_244001_l).func_242731_b(2));
                // No spawners are added, so the built spawn info carries only what this builder
                // starts with.
                MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
                // Built after both builders are complete, since it consumes their built results.
                biome = new Biome.Builder().func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.NONE)
                        .func_205421_a(0.3f).func_205420_b(0.2f).func_205414_c(0.5f).func_205417_d(0f)
                        .func_235097_a_(effects)
                        .func_242458_a(mobSpawnInfo.func_242577_b())
                        .func_242457_a(biomeGenerationSettings.func_242508_a())
                        .func_242455_a();
                // Stores and registers the same object, so biome and the registry entry match.
                event.getRegistry().register(biome.setRegistryName("enderrpg:red_end_stone_biome"));
            }
        }
    }

    /**
     * Left empty, so this biome is never entered into a Forge biome list here.
     */
    @Override
    public void init(FMLCommonSetupEvent event) {
    }

    // Replaces the vines with air
    private static class CustomLeaveVineTreeDecorator extends LeaveVineTreeDecorator {
    	/**
    	 * The shared instance returned by the unit codec below.
    	 */
    	public static final CustomLeaveVineTreeDecorator instance = new CustomLeaveVineTreeDecorator();
    	public static Codec<LeaveVineTreeDecorator> codec = Codec.<LeaveVineTreeDecorator> unit(() -> {
        	return instance;
    	});
        /**
         * Declared after codec so the static field initializers have a codec to wrap.
         */
        public static TreeDecoratorType tdt = new TreeDecoratorType(codec);

        static {
        	tdt.setRegistryName("red_end_stone_biome_lvtd");
        	// Runs on first class initialisation, which the tree config's reference to instance
        	// causes.
        	ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
        }

        @Override
        protected TreeDecoratorType<?> func_230380_a_() {
	        // Identifies this decorator by its own registered type rather than the parent's.
	        return tdt;
	    }

        @Override
	    protected void func_227424_a_(IWorldWriter simpleBlockSetter, BlockPos blockPos, BooleanProperty booleanProperty,
	        Set<BlockPos> changedBlocks, MutableBoundingBox mutableBoundingBox) {
	        // Writes the fixed Blocks.field_150350_a default state regardless of booleanProperty.
	        this.func_227423_a_(simpleBlockSetter, blockPos, Blocks.field_150350_a.func_176223_P(), changedBlocks, mutableBoundingBox);
	    }
	}

    /**
     * Mirrors the leaf decorator with its own singleton, codec and type name.
     */
    private static class CustomTrunkVineTreeDecorator extends TrunkVineTreeDecorator {
    	public static final CustomTrunkVineTreeDecorator instance = new CustomTrunkVineTreeDecorator();
    	public static Codec<CustomTrunkVineTreeDecorator> codec = Codec
            .<CustomTrunkVineTreeDecorator> unit(() -> {
        	return instance;
    	});
        public static TreeDecoratorType tdt = new TreeDecoratorType(codec);

        static {
        	tdt.setRegistryName("red_end_stone_biome_tvtd");
        	ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
        }

        @Override
        protected TreeDecoratorType<?> func_230380_a_() {
        	return tdt;
	    }

        @Override
	    protected void func_227424_a_(IWorldWriter simpleBlockSetter, BlockPos blockPos, BooleanProperty booleanProperty,
               Set<BlockPos> changedBlocks, MutableBoundingBox mutableBoundingBox) {
	        // Like the leaf override, this ignores booleanProperty and sends the write through
	        // func_227423_a_.
	        this.func_227423_a_(simpleBlockSetter, blockPos, Blocks.field_150350_a.func_176223_P(), changedBlocks, mutableBoundingBox);
	    }
    }

    // Places red end stone instead of cocoa beside the lowest trunk blocks
    private static class CustomCocoaTreeDecorator extends CocoaTreeDecorator {
    	/**
    	 * The tree config builds its own instance with new, so this singleton is what the codec
    	 * decodes to.
    	 */
    	public static final CustomCocoaTreeDecorator instance = new CustomCocoaTreeDecorator();
    	public static Codec<CustomCocoaTreeDecorator> codec = Codec.<CustomCocoaTreeDecorator> unit(() -> {
        	return instance;
    	});
        public static TreeDecoratorType tdt = new TreeDecoratorType(codec);

        static {
        	tdt.setRegistryName("red_end_stone_biome_ctd");
        	ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
        }

        public CustomCocoaTreeDecorator() {
        	// The 0.2 goes to the parent constructor, but the override below rolls its own 0.2
        	// chance instead of calling the parent.
        	super(0.2f);
        }

        @Override
        protected TreeDecoratorType<?> func_230380_a_() {
        	return tdt;
	    }

        @Override
	    public void func_225576_a_(ISeedReader seedReader, Random random, List<BlockPos> trunkPositions, List<BlockPos> leafPositions, Set<BlockPos> changedBlocks, MutableBoundingBox mutableBoundingBox) {
	        // About one tree in five continues, since nextFloat() is in [0,1) and only values
	        // below 0.2 pass.
	        if(random.nextFloat() >= 0.2f) return;

	        // Assumes a non-empty trunk list and takes its first entry's height as the baseline.
	        int yMin = trunkPositions.get(0).func_177956_o();
	        // With a first trunk block at y 70, only trunk blocks at y 70 to 72 (or lower) are
	        // decorated.
	        trunkPositions.stream().filter(pos -> pos.func_177956_o() - yMin <= 2).forEach(pos -> {
	        	for(Direction direction : Direction.Plane.HORIZONTAL) {
	        		// One draw per side; a value above 0.25 skips it, leaving roughly a one in
	        		// four chance for each side.
	        		if(random.nextFloat() > 0.25f) continue;
	                Direction opposite = direction.func_176734_d();
		            // Offsets sideways with y unchanged, using the x and z steps of the direction
		            // from func_176734_d.
		            BlockPos blockPos = pos.func_177982_a(opposite.func_82601_c(), 0, opposite.func_82599_e());
		            if(Feature.func_236297_b_(seedReader, blockPos)) {
		            	// Places RedEndStoneBlock's default state, so the block must be set before
		            	// trees generate.
		            	BlockState blockState = RedEndStoneBlock.block.func_176223_P();
		            	this.func_227423_a_(seedReader, blockPos, blockState, changedBlocks, mutableBoundingBox);
		            }
	            }
	        });
	    }
    }
}
