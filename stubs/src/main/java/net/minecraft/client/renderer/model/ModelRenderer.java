package net.minecraft.client.renderer.model;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

/** Stand-in for the game host (Minecraft 1.16.5 with Forge): only what the mods call. */
public class ModelRenderer {
	/** The turn about the x axis in radians, after those about z and y. */
	public float field_78795_f;
	public float field_78796_g;
	public float field_78808_h;
	private final float textureWidth;
	private final float textureHeight;
	private float pointX;
	private float pointY;
	private float pointZ;
	private int textureOffsetX;
	private int textureOffsetY;
	/** Each face of the boxes: four vertices of x, y, z (in pixels), u, v, then the normal. */
	private final List<float[][]> faces = new ArrayList<>();
	private final List<ModelRenderer> children = new ArrayList<>();

	public ModelRenderer(Model model) {
		this.textureWidth = model.field_78090_t;
		this.textureHeight = model.field_78089_u;
	}

	/** The point, in pixels, that the part turns about and its boxes are placed from. */
	public void func_78793_a(float x, float y, float z) {
		pointX = x;
		pointY = y;
		pointZ = z;
	}

	/** Where the next box's faces start on the texture. */
	public ModelRenderer func_78784_a(int u, int v) {
		textureOffsetX = u;
		textureOffsetY = v;
		return this;
	}

	/** Adds a box of six faces, grown by delta on every side, its texture laid out from the offset. */
	public ModelRenderer func_228303_a_(float x, float y, float z, float width, float height, float depth, float delta, boolean mirror) {
		float x1 = mirror ? x + width + delta : x - delta;
		float x2 = mirror ? x - delta : x + width + delta;
		float[][] c = { { x1, y - delta, z - delta }, { x2, y - delta, z - delta }, { x2, y + height + delta, z - delta },
				{ x1, y + height + delta, z - delta }, { x1, y - delta, z + depth + delta }, { x2, y - delta, z + depth + delta },
				{ x2, y + height + delta, z + depth + delta }, { x1, y + height + delta, z + depth + delta } };
		float u = textureOffsetX;
		float v = textureOffsetY;
		float u1 = u + depth;
		float u2 = u1 + width;
		float u3 = u2 + width;
		float u4 = u2 + depth;
		float u5 = u4 + width;
		float v1 = v + depth;
		float v2 = v1 + height;
		face(c[5], c[4], c[0], c[1], u1, v, u2, v1, 0, -1, 0, mirror);
		face(c[2], c[3], c[7], c[6], u2, v1, u3, v, 0, 1, 0, mirror);
		face(c[0], c[4], c[7], c[3], u, v1, u1, v2, -1, 0, 0, mirror);
		face(c[1], c[0], c[3], c[2], u1, v1, u2, v2, 0, 0, -1, mirror);
		face(c[5], c[1], c[2], c[6], u2, v1, u4, v2, 1, 0, 0, mirror);
		face(c[4], c[5], c[6], c[7], u4, v1, u5, v2, 0, 0, 1, mirror);
		return this;
	}

	private void face(float[] a, float[] b, float[] c, float[] d, float uA, float vA, float uB, float vB, float nx, float ny, float nz,
			boolean mirror) {
		float[][] face = { vertex(a, uB, vA), vertex(b, uA, vA), vertex(c, uA, vB), vertex(d, uB, vB), { mirror ? -nx : nx, ny, nz } };
		if (mirror) {
			float[] first = face[0];
			face[0] = face[3];
			face[3] = first;
			first = face[1];
			face[1] = face[2];
			face[2] = first;
		}
		faces.add(face);
	}

	private float[] vertex(float[] corner, float u, float v) {
		return new float[] { corner[0], corner[1], corner[2], u / textureWidth, v / textureHeight };
	}

	/** Adds a part drawn with this one, turned and placed from this one's point. */
	public void func_78792_a(ModelRenderer child) {
		children.add(child);
	}

	/** Draws each face of this part's boxes, then its children, in white. */
	public void func_228308_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay) {
		if (faces.isEmpty() && children.isEmpty())
			return;
		matrixStack.func_227860_a_();
		matrixStack.func_227861_a_(pointX / 16, pointY / 16, pointZ / 16);
		matrixStack.rotate(2, field_78808_h);
		matrixStack.rotate(1, field_78796_g);
		matrixStack.rotate(0, field_78795_f);
		for (float[][] face : faces) {
			float[] normal = matrixStack.transform(face[4][0], face[4][1], face[4][2], 0);
			for (int i = 0; i < 4; i++) {
				float[] pos = matrixStack.transform(face[i][0] / 16, face[i][1] / 16, face[i][2] / 16, 1);
				buffer.func_225588_a_(pos[0], pos[1], pos[2], 1, 1, 1, 1, face[i][3], face[i][4], packedOverlay, packedLight, normal[0], normal[1],
						normal[2]);
			}
		}
		for (ModelRenderer child : children)
			child.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		matrixStack.func_227865_b_();
	}
}
