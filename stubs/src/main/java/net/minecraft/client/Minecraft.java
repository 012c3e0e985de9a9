package net.minecraft.client;

import net.minecraft.client.renderer.ItemRenderer;

/** Stand-in for the game host (Minecraft 1.16.5 with Forge): only what the mods call. */
public class Minecraft {
	private static final Minecraft instance = new Minecraft();
	private final ItemRenderer itemRenderer = new ItemRenderer();

	/** The running client. */
	public static Minecraft func_71410_x() {
		return instance;
	}

	public ItemRenderer func_175599_af() {
		return itemRenderer;
	}
}
