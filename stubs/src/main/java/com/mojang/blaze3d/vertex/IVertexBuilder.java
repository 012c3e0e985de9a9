package com.mojang.blaze3d.vertex;

/** Stand-in for the game host (Minecraft 1.16.5 with Forge): only what the mods call. */
public interface IVertexBuilder {
	/** Takes one vertex: its position, colour, texture coordinates, overlay, light and normal. */
	void func_225588_a_(float x, float y, float z, float red, float green, float blue, float alpha, float texU, float texV, int overlay,
			int light, float normalX, float normalY, float normalZ);
}
