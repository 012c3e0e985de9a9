package net.minecraftforge.eventbus.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for the game host (Minecraft 1.16.5 with Forge): only what the mods call. */
@Retention(RetentionPolicy.RUNTIME)
public @interface SubscribeEvent {
}
