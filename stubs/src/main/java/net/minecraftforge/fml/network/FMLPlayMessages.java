package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;

/** Stand-in for the game host (Minecraft 1.16.5 with Forge): only what the mods call. */
public class FMLPlayMessages {
	/** The message that tells the clients of a new entity of a mod. */
	public static class SpawnEntity implements IPacket<Object> {
		private final Entity entity;

		SpawnEntity(Entity entity) {
			this.entity = entity;
		}
	}
}
