/*
 * Only the horizontal plane is defined in this stub, unlike the host's Direction.Plane, which also
 * has VERTICAL.
 */
package net.minecraft.util;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/** Stand-in for the game host (Minecraft 1.16.5 with Forge): only what the mods call. */
public enum Direction {
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

	private final int x;
	private final int y;
	private final int z;

	Direction(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int func_82601_c() {
		return x;
	}

	public int func_96559_d() {
		return y;
	}

	public int func_82599_e() {
		return z;
	}

	/** The opposite direction. */
	public Direction func_176734_d() {
		return values()[ordinal() ^ 1];
	}

	public enum Plane implements Iterable<Direction> {
		HORIZONTAL(NORTH, EAST, SOUTH, WEST);

		private final List<Direction> directions;

		Plane(Direction... directions) {
			this.directions = Arrays.asList(directions);
		}

		@Override
		public Iterator<Direction> iterator() {
			return directions.iterator();
		}
	}
}
