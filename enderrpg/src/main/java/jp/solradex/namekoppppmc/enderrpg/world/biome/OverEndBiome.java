/*
 * Builds and registers one biome, enderrpg:over_end, with an EndGrassBlock surface, three vanilla
 * default feature sets and two monster spawn entries, then enters it into Forge's DESERT biome
 * list. The constructor subscribes a BiomeRegisterHandler to the mod event bus. Its registerBiomes
 * fills the static biome field when the Biome registry event fires, and init later reads that same
 * field to find the registry key, so init depends on registration having run first. Three nested
 * tree decorator subclasses each hold a singleton, a unit codec that returns it, and a
 * TreeDecoratorType that their static initializers register.
 */
package jp.solradex.namekoppppmc.enderrpg.world.biome;

import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Random;
import java.util.Set;

import jp.solradex.namekoppppmc.enderrpg.EnderrpgModElements;
import jp.solradex.namekoppppmc.enderrpg.block.EndGrassBlock;
import jp.solradex.namekoppppmc.enderrpg.entity.EndgrassmanEntity;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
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
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.gen.treedecorator.CocoaTreeDecorator;
import net.minecraft.world.gen.treedecorator.LeaveVineTreeDecorator;
import net.minecraft.world.gen.treedecorator.TreeDecoratorType;
import net.minecraft.world.gen.treedecorator.TrunkVineTreeDecorator;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

@EnderrpgModElements.ModElement.Tag
public class OverEndBiome extends EnderrpgModElements.ModElement {
    /**
     * Set at most once by registerBiomes and read by init. It stays null until the Biome registry
     * event has reached the handler.
     */
    public static Biome biome;

    public OverEndBiome(EnderrpgModElements instance) {
        super(instance, 34);
        // Registers a separate handler object rather than this element, so only
        // BiomeRegisterHandler's @SubscribeEvent method receives the mod-bus registry event.
        FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
        // The key comes from looking the registered biome object up in WorldGenRegistries, so this
        // relies on registerBiomes having run. The 5 is the entry's weight within the DESERT list.
        BiomeManager.addBiome(BiomeManager.BiomeType.DESERT,
                new BiomeManager.BiomeEntry(RegistryKey.func_240903_a_(Registry.field_239720_u_,
                WorldGenRegistries.field_243657_i.func_177774_c(biome)), 5));
    }

    private static class BiomeRegisterHandler {
        @SubscribeEvent
        public void registerBiomes(RegistryEvent.Register<Biome> event) {
            // The null check makes the build-and-register body run only the first time the Biome
            // registry event reaches this handler.
            if (biome == null) {
                // Built first because the Biome.Builder chain at the end takes it as a finished
                // object.
                BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-16777216).func_235246_b_(0x3F76E4)
                        .func_235248_c_(0x50533).func_242539_d(-16777216).func_242540_e(10387789)
                        .func_242541_f(0x90814D).func_235238_a_();
                // The SurfaceBuilderConfig takes EndGrassBlock's default state as its first
                // argument and the same vanilla block state for the other two. EndGrassBlock.block
                // must already be set when this event runs.
                BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
                        .func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(EndGrassBlock.block.func_176223_P(),
                        Blocks.field_150377_bs.func_176223_P(), Blocks.field_150377_bs.func_176223_P())));
                // The three DefaultBiomeFeatures calls add vanilla feature sets onto the same
                // builder before it is finalised in the Biome.Builder step.
                DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
                DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
                DefaultBiomeFeatures.func_243687_A(biomeGenerationSettings);
                MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
                // Each Spawners entry is entity type, weight, minimum group and maximum group.
                // Both monster entries weigh 20, with groups of 2 to 3 and 2 to 4.
                mobSpawnInfo.func_242575_a(EntityClassification.MONSTER,
                        new MobSpawnInfo.Spawners(EntityType.field_200803_q, 20, 2, 3));
                // EndgrassmanEntity.entity is read at this moment, so it must be assigned before
                // the Biome registry event fires.
                mobSpawnInfo.func_242575_a(EntityClassification.MONSTER,
                        new MobSpawnInfo.Spawners(EndgrassmanEntity.entity, 20, 2, 4));
                // Assembled last because it consumes the finished ambience, the built spawn info
                // and the built generation settings.
                biome = new Biome.Builder().func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.NONE).func_205421_a(0.1f)
                        .func_205420_b(0.0f).func_205414_c(0.5f).func_205417_d(0f).func_235097_a_(effects)
                        .func_242458_a(mobSpawnInfo.func_242577_b())
                        .func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
                // The registered object is the same one stored in biome, which is what init looks
                // up.
                event.getRegistry().register(biome.setRegistryName("enderrpg:over_end"));
            }
        }
    }

    // Replaces the vines with air
    private static class CustomLeaveVineTreeDecorator extends LeaveVineTreeDecorator {
    	/**
    	 * A single shared instance. The unit codec hands back this object, so every decode yields
    	 * the same decorator.
    	 */
    	public static final CustomLeaveVineTreeDecorator instance = new CustomLeaveVineTreeDecorator();
    	public static Codec<LeaveVineTreeDecorator> codec = Codec.<LeaveVineTreeDecorator> unit(() -> {
        	return instance;
    	});
        /**
         * Static initializers run in textual order, so tdt already holds the codec-backed type
         * when the static block below names and registers it.
         */
        public static TreeDecoratorType tdt = new TreeDecoratorType(codec);

        static {
        	// Runs once, the first time the class is initialised, and never again.
        	tdt.setRegistryName("over_end_lvtd");
        	ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
        }

        @Override
        protected TreeDecoratorType<?> func_230380_a_() {
	        // Returns tdt in place of the parent's type, so this decorator is identified by its
	        // own registered type.
	        return tdt;
	    }

        @Override
	    protected void func_227424_a_(IWorldWriter simpleBlockSetter, BlockPos blockPos, BooleanProperty booleanProperty,
	        Set<BlockPos> changedBlocks, MutableBoundingBox mutableBoundingBox) {
	        // Ignores booleanProperty and writes the default state of Blocks.field_150350_a
	        // through the parent's func_227423_a_, which also receives changedBlocks and the
	        // bounding box.
	        this.func_227423_a_(simpleBlockSetter, blockPos, Blocks.field_150350_a.func_176223_P(), changedBlocks, mutableBoundingBox);
	    }
	}

    /**
     * Follows the same pattern as the leaf decorator, with its own singleton, codec, type and
     * registry name.
     */
    private static class CustomTrunkVineTreeDecorator extends TrunkVineTreeDecorator {
    	public static final CustomTrunkVineTreeDecorator instance = new CustomTrunkVineTreeDecorator();
    	public static Codec<CustomTrunkVineTreeDecorator> codec = Codec
            .<CustomTrunkVineTreeDecorator> unit(() -> {
        	return instance;
    	});
        public static TreeDecoratorType tdt = new TreeDecoratorType(codec);

        static {
        	tdt.setRegistryName("over_end_tvtd");
        	ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
        }

        @Override
        protected TreeDecoratorType<?> func_230380_a_() {
        	return tdt;
	    }

        @Override
	    protected void func_227424_a_(IWorldWriter simpleBlockSetter, BlockPos blockPos, BooleanProperty booleanProperty,
               Set<BlockPos> changedBlocks, MutableBoundingBox mutableBoundingBox) {
	        // The trunk override writes the same fixed state and likewise ignores booleanProperty.
	        this.func_227423_a_(simpleBlockSetter, blockPos, Blocks.field_150350_a.func_176223_P(), changedBlocks, mutableBoundingBox);
	    }
    }

    // Places air instead of cocoa beside the lowest trunk blocks
    private static class CustomCocoaTreeDecorator extends CocoaTreeDecorator {
    	public static final CustomCocoaTreeDecorator instance = new CustomCocoaTreeDecorator();
    	public static Codec<CustomCocoaTreeDecorator> codec = Codec.<CustomCocoaTreeDecorator> unit(() -> {
        	return instance;
    	});
        public static TreeDecoratorType tdt = new TreeDecoratorType(codec);

        static {
        	tdt.setRegistryName("over_end_ctd");
        	ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
        }

        public CustomCocoaTreeDecorator() {
        	// Passes 0.2 to the parent, but the override below makes its own 0.2 draw and never
        	// calls the parent's method.
        	super(0.2f);
        }

        @Override
        protected TreeDecoratorType<?> func_230380_a_() {
        	return tdt;
	    }

        @Override
	    public void func_225576_a_(ISeedReader seedReader, Random random, List<BlockPos> trunkPositions, List<BlockPos> leafPositions, Set<BlockPos> changedBlocks, MutableBoundingBox mutableBoundingBox) {
	        // One draw decides the whole tree. nextFloat() lies in [0,1), so only values below 0.2
	        // go on, about one tree in five.
	        if(random.nextFloat() >= 0.2f) return;

	        // Uses the first trunk position's height as the baseline. An empty trunkPositions list
	        // makes get(0) throw IndexOutOfBoundsException.
	        int yMin = trunkPositions.get(0).func_177956_o();
	        // Keeps positions at most 2 above the baseline. With yMin 64, blocks at y 64, 65 and
	        // 66 pass and 67 does not; positions lower than the first also pass.
	        trunkPositions.stream().filter(pos -> pos.func_177956_o() - yMin <= 2).forEach(pos -> {
	        	for(Direction direction : Direction.Plane.HORIZONTAL) {
	        		// Each of the four horizontal sides gets its own draw, skipped above 0.25. The
	        		// draw order ties the output to the world's random sequence, so reordering
	        		// changes generated trees.
	        		if(random.nextFloat() > 0.25f) continue;
	                Direction opposite = direction.func_176734_d();
		            // Steps one block sideways by the x and z offsets of func_176734_d's
		            // direction. The y offset is 0, so the target stays level with the trunk
		            // block.
		            BlockPos blockPos = pos.func_177982_a(opposite.func_82601_c(), 0, opposite.func_82599_e());
		            // Writes only where Feature.func_236297_b_ accepts the neighbouring position.
		            if(Feature.func_236297_b_(seedReader, blockPos)) {
		            	BlockState blockState = Blocks.field_150350_a.func_176223_P();
		            	// Writes through the parent's setter with changedBlocks and the box, as the vine
		            	// overrides do.
		            	this.func_227423_a_(seedReader, blockPos, blockState, changedBlocks, mutableBoundingBox);
		            }
	            }
	        });
	    }
    }
}
