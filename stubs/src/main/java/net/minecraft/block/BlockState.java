package net.minecraft.block;

/** Stand-in for the game host (Minecraft 1.16.5 with Forge): only what the mods call. */
public class BlockState {
	private final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	public Block func_177230_c() {
		return block;
	}
}
