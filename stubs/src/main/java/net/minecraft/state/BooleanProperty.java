package net.minecraft.state;

/** Stand-in for the game host (Minecraft 1.16.5 with Forge): only what the mods call. */
public class BooleanProperty extends Property<Boolean> {
	protected BooleanProperty(String name) {
		super(name);
	}

	public static BooleanProperty func_177716_a(String name) {
		return new BooleanProperty(name);
	}
}
