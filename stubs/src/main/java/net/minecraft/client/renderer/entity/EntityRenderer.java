package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/** Stand-in for the game host (Minecraft 1.16.5 with Forge): only what the mods call. */
public abstract class EntityRenderer<T extends Entity> {
	/** The radius of the shadow under the entity. */
	protected float field_76989_e;

	protected EntityRenderer(EntityRendererManager manager) {
	}

	/** The texture the entity is drawn with. */
	public abstract ResourceLocation func_110775_a(T entity);
}
