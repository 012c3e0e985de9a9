package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

/** Stand-in for the game host (Minecraft 1.16.5 with Forge): only what the mods call. */
public class FMLCommonSetupEvent extends Event {
}
