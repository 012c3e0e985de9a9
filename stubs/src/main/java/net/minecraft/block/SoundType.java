package net.minecraft.block;

/** Stand-in for the game host (Minecraft 1.16.5 with Forge): only what the mods call. */
public class SoundType {
	public static final SoundType field_185848_a = new SoundType();
	public static final SoundType field_185850_c = new SoundType();
	public static final SoundType field_185851_d = new SoundType();
	public static final SoundType field_185852_e = new SoundType();
}
