package net.minecraftforge.common;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.RegistryKey;
import net.minecraft.world.biome.Biome;

/** Stand-in for the game host (Minecraft 1.16.5 with Forge): only what the mods call. */
public class BiomeDictionary {
	private static final Map<RegistryKey<Biome>, Set<BiomeDictionary.Type>> types = new HashMap<>();

	public static void addTypes(RegistryKey<Biome> biome, BiomeDictionary.Type... added) {
		types.computeIfAbsent(biome, b -> EnumSet.noneOf(BiomeDictionary.Type.class)).addAll(Arrays.asList(added));
	}

	/** The types given to that biome. */
	public static Set<BiomeDictionary.Type> getTypes(RegistryKey<Biome> biome) {
		return Collections.unmodifiableSet(types.getOrDefault(biome, Collections.emptySet()));
	}

	public enum Type {
		FOREST
	}
}
