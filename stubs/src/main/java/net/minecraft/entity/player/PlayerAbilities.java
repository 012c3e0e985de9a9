package net.minecraft.entity.player;

/** Stand-in for the game host (Minecraft 1.16.5 with Forge): only what the mods call. */
public class PlayerAbilities {
	/** True in creative mode. */
	public boolean field_75098_d;
	/** True where the player may change blocks (false in adventure mode). */
	public boolean field_75099_e = true;
}
