/*
 * Supplies the client-side look of the entity type in TheEnderEntity.entity. The event handler
 * binds that type to a MobRenderer that draws the static Modeltheender model with one fixed
 * texture. The model is built once in its constructor as one root box with four child bars, each
 * tilted about Z. Rendering only ever walks the root part, which carries the children with it, and
 * no pose is changed per frame.
 */
package jp.solradex.namekoppppmc.enderrpg.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import jp.solradex.namekoppppmc.enderrpg.entity.TheEnderEntity;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class TheEnderRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(TheEnderEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modeltheender(), 15f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("enderrpg:textures/theender.png");
						}
					});
		}
	}

	/**
	 * Fixed-shape model: each part is created and attached in the constructor, and nothing is
	 * moved or rotated after that.
	 */
	public static class Modeltheender extends EntityModel<Entity> {
		private final ModelRenderer bb_main;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer cube_r3;
		private final ModelRenderer cube_r4;

		public Modeltheender() {
			// Texture sheet size 32 by 32; every part maps from UV origin (0, 0), so all of them
			// sample the same corner of the texture.
			field_78090_t = 32;
			field_78089_u = 32;

			bb_main = new ModelRenderer(this);
			// Root pivot at Y 24, so the box offsets below are measured from that point; the main
			// box spans X -5..4, Y -18..-9 and Z -4..5, a 9-unit cube.
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			bb_main.func_78784_a(0, 0).func_228303_a_(-5.0F, -18.0F, -4.0F, 9.0F, 9.0F, 9.0F, 0.0F, false);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			// Attaching the bar to bb_main makes it render and move with the root, which is why
			// func_225598_a_ only needs to render bb_main.
			bb_main.func_78792_a(cube_r1);
			// Tilt of -0.1309 rad, about -7.5 degrees around Z; the other bars use +7.5, -15 and
			// about +12.5 degrees (0.1309, -0.2618, 0.2182).
			setRotationAngle(cube_r1, 0.0F, 0.0F, -0.1309F);
			cube_r1.func_78784_a(0, 0).func_228303_a_(5.0F, -16.0F, -2.0F, 8.0F, 2.0F, 5.0F, 0.0F, false);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, 0.0F, 0.0F);
			bb_main.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.0F, 0.0F, 0.1309F);
			cube_r2.func_78784_a(0, 0).func_228303_a_(2.0F, -13.0F, -2.0F, 8.0F, 2.0F, 5.0F, 0.0F, false);

			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(0.0F, 0.0F, 0.0F);
			bb_main.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, 0.0F, 0.0F, -0.2618F);
			cube_r3.func_78784_a(0, 0).func_228303_a_(-9.0F, -13.0F, -2.0F, 8.0F, 2.0F, 5.0F, 0.0F, false);

			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(0.0F, 0.0F, 0.0F);
			bb_main.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, 0.0F, 0.0F, 0.2182F);
			cube_r4.func_78784_a(0, 0).func_228303_a_(-16.0F, -15.0F, -2.0F, 8.0F, 2.0F, 5.0F, 0.0F, false);
		}

		/**
		 * Left empty, so limb swing, head yaw and pitch have no effect and the model never
		 * animates.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch) {
		}

		/**
		 * The red, green, blue and alpha arguments are not forwarded, so the model is drawn with
		 * its texture colours as they are.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			bb_main.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes X, Y and Z rotation in radians straight onto the part; it is used only during
		 * construction here.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
