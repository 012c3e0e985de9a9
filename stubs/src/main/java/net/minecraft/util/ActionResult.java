package net.minecraft.util;

/** Stand-in for the game host (Minecraft 1.16.5 with Forge): only what the mods call. */
public class ActionResult<T> {
	private final ActionResultType type;
	private final T result;

	public ActionResult(ActionResultType type, T result) {
		this.type = type;
		this.result = result;
	}
}
