package net.minecraft.entity.player;

import net.minecraft.world.server.ServerWorld;

/** Stand-in for the game host (Minecraft 1.16.5 with Forge): only what the mods call. */
public class ServerPlayerEntity extends PlayerEntity {
	public ServerPlayerEntity(ServerWorld world) {
		super(world);
	}
}
