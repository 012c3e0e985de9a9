package net.minecraft.world.gen.treedecorator;

/**
 * Stand-in for the game host (Minecraft 1.16.5 with Forge): only what the mods call. The mods'
 * decorators say themselves what goes beside the trunk, so the stand-in places no cocoa and keeps no
 * chance.
 */
public abstract class CocoaTreeDecorator extends TreeDecorator {
	public CocoaTreeDecorator(float probability) {
	}
}
