package net.minecraft.state;

/** Stand-in for the game host (Minecraft 1.16.5 with Forge): only what the mods call. */
public class Property<T extends Comparable<T>> {
	private final String name;

	public Property(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
