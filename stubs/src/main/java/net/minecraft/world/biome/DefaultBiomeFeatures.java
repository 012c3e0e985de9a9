package net.minecraft.world.biome;

import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;

/**
 * Stand-in for the game host (Minecraft 1.16.5 with Forge): only what the mods call. Each method
 * stands for one of the host's sets of default features: it adds, in place of that set, one plain
 * stand-in feature of its own (at the one stage the stand-in knows), so a biome's settings show which
 * sets it was given.
 */
public class DefaultBiomeFeatures {
	private static final ConfiguredFeature<?, ?> SET_D = new Feature<Void>().func_225566_b_(null);
	private static final ConfiguredFeature<?, ?> SET_J = new Feature<Void>().func_225566_b_(null);
	private static final ConfiguredFeature<?, ?> SET_A = new Feature<Void>().func_225566_b_(null);

	public static void func_243738_d(BiomeGenerationSettings.Builder builder) {
		builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SET_D);
	}

	public static void func_243750_j(BiomeGenerationSettings.Builder builder) {
		builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SET_J);
	}

	public static void func_243687_A(BiomeGenerationSettings.Builder builder) {
		builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, SET_A);
	}
}
