/*
 * Registers, on the client, a flat sprite renderer for the entity type held in
 * EnderExplosionRodItem.arrow, so the projectile is drawn as a billboarded item sprite.
 */
package jp.solradex.namekoppppmc.enderrpg.entity.renderer;

import jp.solradex.namekoppppmc.enderrpg.item.EnderExplosionRodItem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class EnderExplosionRodRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Runs only once an instance of this handler is subscribed to the event bus that fires
			// ModelRegistryEvent; EnderExplosionRodItem.arrow is read at that moment, so it must
			// already hold the entity type by then.
			RenderingRegistry.registerEntityRenderingHandler(EnderExplosionRodItem.arrow,
					renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
		}
	}
}
