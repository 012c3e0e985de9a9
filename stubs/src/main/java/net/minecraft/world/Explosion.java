package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;

/** Stand-in for the game host (Minecraft 1.16.5 with Forge): only what the mods call. */
public class Explosion {
	private final World world;
	private final Entity exploder;
	private final double x;
	private final double y;
	private final double z;
	private final float size;
	private final Explosion.Mode mode;
	private final List<BlockPos> affected = new ArrayList<>();

	public Explosion(World world, Entity exploder, double x, double y, double z, float size, Explosion.Mode mode) {
		this.world = world;
		this.exploder = exploder;
		this.x = x;
		this.y = y;
		this.z = z;
		this.size = size;
		this.mode = mode;
	}

	/** Finds the blocks whose centres lie within the size of the centre. */
	public void func_77278_a() {
		int reach = (int) Math.ceil(size);
		BlockPos centre = new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
		for (int dx = -reach; dx <= reach; dx++)
			for (int dy = -reach; dy <= reach; dy++)
				for (int dz = -reach; dz <= reach; dz++) {
					BlockPos pos = centre.func_177982_a(dx, dy, dz);
					double ox = pos.func_177958_n() + 0.5 - x;
					double oy = pos.func_177956_o() + 0.5 - y;
					double oz = pos.func_177952_p() + 0.5 - z;
					if (ox * ox + oy * oy + oz * oz <= size * size && !world.func_175623_d(pos))
						affected.add(pos);
				}
	}

	/** Clears the blocks found, unless the explosion breaks none. */
	public void func_77279_a(boolean spawnParticles) {
		if (mode != Explosion.Mode.NONE)
			for (BlockPos pos : affected)
				world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
	}

	public enum Mode {
		NONE, BREAK, DESTROY
	}
}
