/*
 * Unlike the host's class, this stub keeps no creature spawn probability and no per-mob spawn
 * costs, only the player-spawn flag and the spawner lists, and its builder has no setters for
 * them.
 */
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;

/** Stand-in for the game host (Minecraft 1.16.5 with Forge): only what the mods call. */
public class MobSpawnInfo {
	private final boolean validSpawnBiomeForPlayer;
	private final Map<EntityClassification, List<MobSpawnInfo.Spawners>> spawners = new LinkedHashMap<>();

	private MobSpawnInfo(MobSpawnInfo.Builder builder) {
		this.validSpawnBiomeForPlayer = builder.validSpawnBiomeForPlayer;
		builder.spawners.forEach((classification, list) -> spawners.put(classification, Collections.unmodifiableList(new ArrayList<>(list))));
	}

	public boolean isValidSpawnBiomeForPlayer() {
		return validSpawnBiomeForPlayer;
	}

	/** The spawners of that classification, in the order they were added. */
	public List<MobSpawnInfo.Spawners> getSpawners(EntityClassification classification) {
		return spawners.getOrDefault(classification, Collections.emptyList());
	}

	public static class Spawners {
		private final EntityType<?> type;
		private final int weight;
		private final int minCount;
		private final int maxCount;

		public Spawners(EntityType<?> type, int weight, int minCount, int maxCount) {
			this.type = type;
			this.weight = weight;
			this.minCount = minCount;
			this.maxCount = maxCount;
		}

		public EntityType<?> getType() {
			return type;
		}

		public int getWeight() {
			return weight;
		}

		public int getMinCount() {
			return minCount;
		}

		public int getMaxCount() {
			return maxCount;
		}
	}

	public static class Builder {
		private boolean validSpawnBiomeForPlayer;
		private final Map<EntityClassification, List<MobSpawnInfo.Spawners>> spawners = new LinkedHashMap<>();

		/** Lets players spawn in the biome. */
		public MobSpawnInfo.Builder func_242571_a() {
			this.validSpawnBiomeForPlayer = true;
			return this;
		}

		public MobSpawnInfo.Builder func_242575_a(EntityClassification classification, MobSpawnInfo.Spawners spawner) {
			spawners.computeIfAbsent(classification, c -> new ArrayList<>()).add(spawner);
			return this;
		}

		public MobSpawnInfo func_242577_b() {
			return new MobSpawnInfo(this);
		}
	}
}
