package net.minecraft.particles;

/** Stand-in for the game host (Minecraft 1.16.5 with Forge): only what the mods call. */
public class ParticleTypes {
	public static final IParticleData field_197599_J = new IParticleData() {
	};
}
