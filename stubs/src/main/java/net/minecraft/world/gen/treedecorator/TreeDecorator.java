package net.minecraft.world.gen.treedecorator;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IWorldWriter;
import net.minecraft.world.gen.feature.Feature;

/** Stand-in for the game host (Minecraft 1.16.5 with Forge): only what the mods call. */
public abstract class TreeDecorator {
	protected abstract TreeDecoratorType<?> func_230380_a_();

	/** Decorates a tree whose trunk (logs) and leaves stand at those positions. */
	public abstract void func_225576_a_(ISeedReader world, Random random, List<BlockPos> logs, List<BlockPos> leaves, Set<BlockPos> changed,
			MutableBoundingBox box);

	/** Sets the block and adds its position to the changed ones; the stand-in keeps no bounding box. */
	protected void func_227423_a_(IWorldWriter world, BlockPos pos, BlockState state, Set<BlockPos> changed, MutableBoundingBox box) {
		world.func_180501_a(pos, state, 19);
		changed.add(pos);
	}

	/** Puts a vine that hangs on the side the property names. */
	protected void func_227424_a_(IWorldWriter world, BlockPos pos, BooleanProperty side, Set<BlockPos> changed, MutableBoundingBox box) {
		func_227423_a_(world, pos, Blocks.field_150395_bd.func_176223_P().func_206870_a(side, true), changed, box);
	}

	/** Calls func_227424_a_ at each free horizontal side of the positions, with the side that faces back to them. */
	void vinesBeside(ISeedReader world, List<BlockPos> positions, Set<BlockPos> changed, MutableBoundingBox box) {
		for (BlockPos pos : positions) {
			for (Direction direction : Direction.Plane.HORIZONTAL) {
				BlockPos free = pos.func_177972_a(direction);
				if (Feature.func_236297_b_(world, free))
					func_227424_a_(world, free, side(direction.func_176734_d()), changed, box);
			}
		}
	}

	private static BooleanProperty side(Direction direction) {
		switch (direction) {
		case NORTH:
			return BlockStateProperties.field_208151_D;
		case EAST:
			return BlockStateProperties.field_208152_E;
		case SOUTH:
			return BlockStateProperties.field_208153_F;
		default:
			return BlockStateProperties.field_208154_G;
		}
	}
}
