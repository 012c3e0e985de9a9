package net.minecraft.loot;

import net.minecraft.world.server.ServerWorld;

/** Stand-in for the game host (Minecraft 1.16.5 with Forge): only what the mods call. */
public class LootContext {
	/** What a loot table is rolled with. */
	public static class Builder {
		private final ServerWorld world;

		public Builder(ServerWorld world) {
			this.world = world;
		}
	}
}
