package net.minecraft.util;

import net.minecraftforge.registries.ForgeRegistryEntry;

/** Stand-in for the game host (Minecraft 1.16.5 with Forge): only what the mods call. */
public class SoundEvent extends ForgeRegistryEntry<SoundEvent> {
	/** The sound of that name, registered under it. */
	public SoundEvent(ResourceLocation name) {
		setRegistryName(name);
	}
}
