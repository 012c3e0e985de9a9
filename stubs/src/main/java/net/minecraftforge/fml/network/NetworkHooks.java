package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;

/** Stand-in for the game host (Minecraft 1.16.5 with Forge): only what the mods call. */
public class NetworkHooks {
	/** The packet that tells the clients of that new entity. */
	public static IPacket<?> getEntitySpawningPacket(Entity entity) {
		return new FMLPlayMessages.SpawnEntity(entity);
	}
}
