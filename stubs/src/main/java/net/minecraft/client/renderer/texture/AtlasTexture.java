package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

/** Stand-in for the game host (Minecraft 1.16.5 with Forge): only what the mods call. */
public class AtlasTexture {
	/** The atlas of the block and item sprites. */
	public static final ResourceLocation field_110575_b = new ResourceLocation("textures/atlas/blocks.png");
}
