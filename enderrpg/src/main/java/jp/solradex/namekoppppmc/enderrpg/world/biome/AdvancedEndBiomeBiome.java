/*
 * Defines and registers one biome for the mod. The constructor attaches a handler to the mod event
 * bus. When the biome registry event fires, the handler builds a Biome from ambience, surface and
 * monster-spawn settings, stores it in the static biome field and registers it. That field also
 * works as a once-only flag. Three private tree decorator classes follow, each with a singleton
 * instance, a Codec that always yields that instance, and a TreeDecoratorType that is registered
 * with Forge when the class is first initialized.
 */
package jp.solradex.namekoppppmc.enderrpg.world.biome;

import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Random;
import java.util.Set;

import jp.solradex.namekoppppmc.enderrpg.EnderrpgModElements;
import jp.solradex.namekoppppmc.enderrpg.block.AdvancedEndStoneBlock;
import jp.solradex.namekoppppmc.enderrpg.entity.EnderSpiderEntity;
import jp.solradex.namekoppppmc.enderrpg.entity.EnderzombieSoldierEntity;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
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
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.gen.treedecorator.CocoaTreeDecorator;
import net.minecraft.world.gen.treedecorator.LeaveVineTreeDecorator;
import net.minecraft.world.gen.treedecorator.TreeDecoratorType;
import net.minecraft.world.gen.treedecorator.TrunkVineTreeDecorator;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

@EnderrpgModElements.ModElement.Tag
public class AdvancedEndBiomeBiome extends EnderrpgModElements.ModElement {
    /**
     * Null until registerBiomes has run; once set, it blocks any further build.
     */
    public static Biome biome;

    public AdvancedEndBiomeBiome(EnderrpgModElements instance) {
        super(instance, 195);
        // An instance is registered rather than the class, so Forge calls the non-static
        // @SubscribeEvent method on it. Without this call the biome is never built or registered.
        FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
    }

    private static class BiomeRegisterHandler {
        @SubscribeEvent
        public void registerBiomes(RegistryEvent.Register<Biome> event) {
            // After the first build, a repeated Register<Biome> event does nothing, so at most one
            // Biome object is ever created and registered.
            if (biome == null) {
                BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-16777216).func_235246_b_(4159204).func_235248_c_(329011).func_242539_d(-16777216).func_242540_e(10387789).func_242541_f(9470285).func_235238_a_();
                // All three SurfaceBuilderConfig states (top, under, underwater) come from
                // AdvancedEndStoneBlock.block. That field must already be non-null when this event
                // runs, or this line throws.
                BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder().func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(AdvancedEndStoneBlock.block.func_176223_P(), AdvancedEndStoneBlock.block.func_176223_P(), AdvancedEndStoneBlock.block.func_176223_P())));

                MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
                // Both monster entries have weight 10, so neither is favoured over the other. The
                // soldier comes in groups of 1 to 2 and the spider always in groups of exactly 2.
                mobSpawnInfo.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EnderzombieSoldierEntity.entity, 10, 1, 2));
                mobSpawnInfo.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EnderSpiderEntity.entity, 10, 2, 2));

                // biome is assigned before the register call. If registering throws, the guard
                // above still sees a value and will not retry.
                biome = new Biome.Builder().func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.NONE).func_205421_a(0.1F).func_205420_b(0.2F).func_205414_c(0.5F).func_205417_d(0.0F).func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b()).func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
                // setRegistryName returns the same biome, so the object held in biome is the one
                // that gets registered.
                event.getRegistry().register(biome.setRegistryName("enderrpg:advanced_end_biome"));

            }
        }
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
    }

    /**
     * Its func_227424_a_ override writes the func_176223_P state of Blocks.field_201941_jj at pos
     * through func_227423_a_ and passes changedBlocks and boundingBox along.
     */
    private static class CustomLeaveVineTreeDecorator extends LeaveVineTreeDecorator {
        /**
         * Static initializers run in textual order, so this instance exists before the static
         * block builds the codec whose supplier returns it.
         */
        public static final CustomLeaveVineTreeDecorator instance = new CustomLeaveVineTreeDecorator();
        public static Codec<LeaveVineTreeDecorator> codec;
        public static TreeDecoratorType tdt;

        static {
            // Codec.unit writes nothing when encoding and yields the supplied value when decoding,
            // so every decode gives back this one shared instance.
            codec = Codec.unit(()->{
                return instance;
            });
            tdt = new TreeDecoratorType(codec);
            tdt.setRegistryName("advanced_end_biome_lvtd");
            // Registration is a side effect of class initialization, so it happens once, on the
            // first active use of this class.
            ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
        }

        /**
         * Ties every instance to the tdt that was registered in the static block.
         */
        protected TreeDecoratorType<?> func_230380_a_() {
            return tdt;
        }

        protected void func_227424_a_(IWorldWriter worldWriter, BlockPos pos, BooleanProperty property, Set<BlockPos> changedBlocks, MutableBoundingBox boundingBox) {
            this.func_227423_a_(worldWriter, pos, Blocks.field_201941_jj.func_176223_P(), changedBlocks, boundingBox);
        }
    }

    /**
     * Follows the same pattern as the leaf-vine decorator: it has its own registry name, and its
     * override writes the same Blocks.field_201941_jj state at pos.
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
            tdt.setRegistryName("advanced_end_biome_tvtd");
            ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
        }

        protected TreeDecoratorType<?> func_230380_a_() {
            return tdt;
        }

        protected void func_227424_a_(IWorldWriter worldWriter, BlockPos pos, BooleanProperty property, Set<BlockPos> changedBlocks, MutableBoundingBox boundingBox) {
            this.func_227423_a_(worldWriter, pos, Blocks.field_201941_jj.func_176223_P(), changedBlocks, boundingBox);
        }
    }

    /**
     * Passes 0.2F to the CocoaTreeDecorator constructor. The func_225576_a_ override below makes
     * its own separate 0.2F roll and places Blocks.field_201941_jj beside the trunk.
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
            tdt.setRegistryName("advanced_end_biome_ctd");
            ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
        }

        public CustomCocoaTreeDecorator() {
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
                // Example: if the first trunk entry is at y 64, entries at y 64, 65 and 66 pass
                // (difference at most 2) and y 67 fails. Entries below 64 give a negative
                // difference and also pass.
                trunkPositions.stream().filter((pos) -> {
                    return pos.func_177956_o() - yMin <= 2;
                }).forEach((trunkPos) -> {
                    // Each of the four horizontal directions is rolled on its own at 0.25. A kept
                    // trunk block therefore gets between zero and four placements, one on average.
                    for (Direction direction : Direction.Plane.HORIZONTAL) {
                        if (random.nextFloat() <= 0.25F) {
                            Direction opposite = direction.func_176734_d();
                            // The target is the trunk position shifted by opposite's func_82601_c
                            // and func_82599_e, with the y argument fixed at 0, so it stays at the
                            // trunk block's height.
                            BlockPos blockpos = trunkPos.func_177982_a(opposite.func_82601_c(), 0, opposite.func_82599_e());
                            // A block is written only where Feature.func_236297_b_ passes for the
                            // target; otherwise that direction is skipped.
                            if (Feature.func_236297_b_(world, blockpos)) {
                                BlockState blockstate = Blocks.field_201941_jj.func_176223_P();
                                this.func_227423_a_(world, blockpos, blockstate, changedBlocks, boundingBox);
                            }
                        }
                    }

                });
            }
        }
    }
}
