/*
 * Defines and registers the biome named enderrpg:end_forest. The constructor attaches a handler to
 * the mod event bus. When the biome registry event fires, the handler builds a Biome with a custom
 * surface, three vegetal features and one monster spawn entry, stores it in the static biome field
 * and registers it. The tree feature gets the three private decorator classes below, and each of
 * those registers its own TreeDecoratorType when its class is first initialized. At common setup,
 * init tags the stored biome as FOREST, which depends on registerBiomes having run first.
 */
package jp.solradex.namekoppppmc.enderrpg.world.biome;

import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Random;
import java.util.Set;

import jp.solradex.namekoppppmc.enderrpg.EnderrpgModElements;
import jp.solradex.namekoppppmc.enderrpg.block.EndGrassBlock;
import jp.solradex.namekoppppmc.enderrpg.block.EndWoodLeavesBlock;
import jp.solradex.namekoppppmc.enderrpg.block.EndWoodLogBlock;
import jp.solradex.namekoppppmc.enderrpg.entity.EndgrassmanEntity;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.state.BooleanProperty;
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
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
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

@EnderrpgModElements.ModElement.Tag
public class EndForestBiome extends EnderrpgModElements.ModElement {
    /**
     * Null until registerBiomes runs. It is the once-only flag for building and is read again by
     * init.
     */
    public static Biome biome;

    public EndForestBiome(EnderrpgModElements instance) {
        super(instance, 64);
        // Registering this instance lets Forge call registerBiomes on it. Without it, biome stays
        // null and init has nothing to tag.
        FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
    }

    private static class BiomeRegisterHandler {
        @SubscribeEvent
        public void registerBiomes(RegistryEvent.Register<Biome> event) {
            // Later Register<Biome> events are ignored once biome is set, so the biome is built
            // and registered only once.
            if (biome == null) {
                BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-16777216).func_235246_b_(4159204).func_235248_c_(329011).func_242539_d(-16777216).func_242540_e(10387789).func_242541_f(9470285).func_235238_a_();
                // The top layer is EndGrassBlock.block's func_176223_P state, and the under and
                // underwater layers both use Blocks.field_150377_bs. EndGrassBlock.block must be
                // non-null by now.
                BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder().func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(EndGrassBlock.block.func_176223_P(), Blocks.field_150377_bs.func_176223_P(), Blocks.field_150377_bs.func_176223_P())));
                // The trunk comes from EndWoodLogBlock and the leaves from EndWoodLeavesBlock.
                // StraightTrunkPlacer(7, 2, 0) gives trunk heights of 7 to 9.
                // AtSurfaceWithExtraConfig(30, 0.1F, 1) asks for 30 placements, plus 1 more with
                // chance 0.1. Building the decorator list touches all three decorator classes, so
                // their static blocks register their TreeDecoratorTypes here, during biome
                // registration. The cocoa decorator is a new object, while the other two use their
                // shared instance fields.
                biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_236291_c_.func_225566_b_(new BaseTreeFeatureConfig.Builder(new SimpleBlockStateProvider(EndWoodLogBlock.block.func_176223_P()), new SimpleBlockStateProvider(EndWoodLeavesBlock.block.func_176223_P()), new BlobFoliagePlacer(FeatureSpread.func_242252_a(2), FeatureSpread.func_242252_a(0), 3), new StraightTrunkPlacer(7, 2, 0), new TwoLayerFeature(1, 0, 1)).func_236703_a_(ImmutableList.of(CustomLeaveVineTreeDecorator.instance, CustomTrunkVineTreeDecorator.instance, new CustomCocoaTreeDecorator())).func_236701_a_(0).func_225568_b_()).func_227228_a_(Features.Placements.field_244001_l).func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(30, 0.1F, 1))));
                // NoiseDependant(-0.8D, 5, 10) gives a count of 5 where the noise is below -0.8
                // and 10 otherwise.
                biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243977_a).func_227228_a_(Features.Placements.field_244002_m).func_227228_a_(Placement.field_242900_d.func_227446_a_(new NoiseDependant(-0.8D, 5, 10))));
                // All three features go into the same VEGETAL_DECORATION stage, in the order they
                // are added here.
                biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_227247_y_.func_225566_b_(Features.Configs.field_243980_d).func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l).func_242731_b(1));

                MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
                // This is the only spawn entry added here: EndgrassmanEntity with weight 20,
                // always in groups of exactly 4.
                mobSpawnInfo.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EndgrassmanEntity.entity, 20, 4, 4));

                // biome is set before the register call, so the guard holds even if registering
                // throws. Category FOREST matches the BiomeDictionary tag that init adds.
                biome = new Biome.Builder().func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.FOREST).func_205421_a(0.1F).func_205420_b(0.2F).func_205414_c(0.5F).func_205417_d(0.0F).func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b()).func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
                event.getRegistry().register(biome.setRegistryName("enderrpg:end_forest"));
            }
        }
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
        // Reads biome, so it relies on registerBiomes having run first. Forge fires registry
        // events before FMLCommonSetupEvent, which gives that order.
        BiomeDictionary.addTypes(RegistryKey.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)), BiomeDictionary.Type.FOREST);
    }

    /**
     * Its func_227424_a_ override writes the func_176223_P state of Blocks.field_150350_a at pos.
     * The decorators in AdvancedEndBiomeBiome write Blocks.field_201941_jj instead.
     */
    private static class CustomLeaveVineTreeDecorator extends LeaveVineTreeDecorator {
        /**
         * This instance is created before the static block, because static initializers run in
         * textual order, so the codec supplier always has it to return.
         */
        public static final CustomLeaveVineTreeDecorator instance = new CustomLeaveVineTreeDecorator();
        public static Codec<LeaveVineTreeDecorator> codec;
        public static TreeDecoratorType tdt;

        static {
            // Decoding through Codec.unit always gives back the same shared instance, and encoding
            // writes nothing.
            codec = Codec.unit(()->{
                return instance;
            });
            tdt = new TreeDecoratorType(codec);
            // The name must be set before the register call. It differs from the
            // advanced_end_biome_* names, so each TreeDecoratorType is a separate registry entry.
            tdt.setRegistryName("end_forest_lvtd");
            ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
        }

        /**
         * Links each decorator to the tdt registered in the static block.
         */
        protected TreeDecoratorType<?> func_230380_a_() {
            return tdt;
        }

        protected void func_227424_a_(IWorldWriter worldWriter, BlockPos pos, BooleanProperty property, Set<BlockPos> changedBlocks, MutableBoundingBox boundingBox) {
            this.func_227423_a_(worldWriter, pos, Blocks.field_150350_a.func_176223_P(), changedBlocks, boundingBox);
        }
    }

    /**
     * Has the same structure as the leaf-vine decorator, with its own registry name. Its override
     * also writes the Blocks.field_150350_a state at pos.
     */
    private static class CustomTrunkVineTreeDecorator extends TrunkVineTreeDecorator {
        public static final CustomTrunkVineTreeDecorator instance = new CustomTrunkVineTreeDecorator();
        public static Codec<CustomTrunkVineTreeDecorator> codec;
        public static TreeDecoratorType tdt;

        static {
            codec = Codec.unit(()->{
                return instance;
            });
            tdt = new TreeDecoratorType(codec);
            tdt.setRegistryName("end_forest_tvtd");
            ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
        }

        protected TreeDecoratorType<?> func_230380_a_() {
            return tdt;
        }

        protected void func_227424_a_(IWorldWriter worldWriter, BlockPos pos, BooleanProperty property, Set<BlockPos> changedBlocks, MutableBoundingBox boundingBox) {
            this.func_227423_a_(worldWriter, pos, Blocks.field_150350_a.func_176223_P(), changedBlocks, boundingBox);
        }
    }

    /**
     * The biome's decorator list uses new CustomCocoaTreeDecorator(), and that first use also runs
     * the static block, which builds the separate instance field.
     */
    private static class CustomCocoaTreeDecorator extends CocoaTreeDecorator {
        public static final CustomCocoaTreeDecorator instance = new CustomCocoaTreeDecorator();
        public static Codec<CustomCocoaTreeDecorator> codec;
        public static TreeDecoratorType tdt;

        static {
            codec = Codec.unit(()->{
                return instance;
            });
            tdt = new TreeDecoratorType(codec);
            tdt.setRegistryName("end_forest_ctd");
            ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
        }

        public CustomCocoaTreeDecorator() {
            // 0.2F goes to CocoaTreeDecorator's constructor, but the override below makes its own
            // literal 0.2F roll.
            super(0.2F);
        }

        protected TreeDecoratorType<?> func_230380_a_() {
            return tdt;
        }

        public void func_225576_a_(ISeedReader world, Random random, List<BlockPos> trunkPositions, List<BlockPos> leafPositions, Set<BlockPos> changedBlocks, MutableBoundingBox boundingBox) {
            // Runs on about 20% of calls, only when nextFloat() is below 0.2. trunkPositions must
            // not be empty, since get(0) throws on an empty list.
            if (random.nextFloat() < 0.2F) {
                // only the lowest trunk blocks get a block placed beside them
                int yMin = trunkPositions.get(0).func_177956_o();
                // Example: if the first entry is at y 70, entries at y 70 to 72 are kept and y 73
                // is dropped. Any entry lower than y 70 gives a negative difference and is kept.
                trunkPositions.stream().filter((pos) -> {
                    return pos.func_177956_o() - yMin <= 2;
                }).forEach((trunkPos) -> {
                    // The four horizontal directions are rolled independently at 0.25 each, so a
                    // kept trunk block gets between zero and four placements.
                    for (Direction direction : Direction.Plane.HORIZONTAL) {
                        if (random.nextFloat() <= 0.25F) {
                            Direction opposite = direction.func_176734_d();
                            // The target is shifted from the trunk by opposite's func_82601_c and
                            // func_82599_e, with 0 as the y argument.
                            BlockPos blockpos = trunkPos.func_177982_a(opposite.func_82601_c(), 0, opposite.func_82599_e());
                            // Positions where Feature.func_236297_b_ fails are left untouched.
                            if (Feature.func_236297_b_(world, blockpos)) {
                                // This is the same Blocks.field_150350_a state that the two vine
                                // decorators above write.
                                BlockState blockstate = Blocks.field_150350_a.func_176223_P();
                                this.func_227423_a_(world, blockpos, blockstate, changedBlocks, boundingBox);
                            }
                        }
                    }

                });
            }
        }
    }
}
