package net.minecraft.entity;

import net.minecraftforge.registries.ForgeRegistryEntry;

/** Stand-in for the game host (Minecraft 1.16.5 with Forge): only what the mods call. */
public class EntityType<T> extends ForgeRegistryEntry<EntityType<?>> {
}
