package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;

/** Stand-in for the game host (Minecraft 1.16.5 with Forge): only what the mods call. */
public class MatrixStack {
	/** Row-major 4x4 matrices; the top one maps model space to the world. */
	private final Deque<float[]> stack = new ArrayDeque<>();

	public MatrixStack() {
		stack.push(new float[] { 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1 });
	}

	/** Keeps a copy of the top matrix, for the pop to return to. */
	public void func_227860_a_() {
		stack.push(stack.peek().clone());
	}

	public void func_227865_b_() {
		stack.pop();
	}

	public void func_227861_a_(double x, double y, double z) {
		multiply(new float[] { 1, 0, 0, (float) x, 0, 1, 0, (float) y, 0, 0, 1, (float) z, 0, 0, 0, 1 });
	}

	/** Turns by the angle in radians about the x (0), y (1) or z (2) axis. */
	public void rotate(int axis, float angle) {
		float[] turn = { 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1 };
		int a = (axis + 1) % 3;
		int b = (axis + 2) % 3;
		turn[a * 4 + a] = (float) Math.cos(angle);
		turn[a * 4 + b] = (float) -Math.sin(angle);
		turn[b * 4 + a] = (float) Math.sin(angle);
		turn[b * 4 + b] = (float) Math.cos(angle);
		multiply(turn);
	}

	/** The point (w 1) or direction (w 0) mapped by the top matrix. */
	public float[] transform(float x, float y, float z, float w) {
		float[] m = stack.peek();
		float[] out = new float[3];
		for (int row = 0; row < 3; row++)
			out[row] = m[row * 4] * x + m[row * 4 + 1] * y + m[row * 4 + 2] * z + m[row * 4 + 3] * w;
		return out;
	}

	private void multiply(float[] right) {
		float[] left = stack.pop();
		float[] product = new float[16];
		for (int row = 0; row < 4; row++)
			for (int col = 0; col < 4; col++)
				for (int k = 0; k < 4; k++)
					product[row * 4 + col] += left[row * 4 + k] * right[k * 4 + col];
		stack.push(product);
	}
}
