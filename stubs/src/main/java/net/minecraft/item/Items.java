package net.minecraft.item;

/** Stand-in for the game host (Minecraft 1.16.5 with Forge): only what the mods call. */
public class Items {
	public static final Item field_151079_bi = item("ender_eye");
	public static final Item field_151032_g = item("arrow");

	private static Item item(String name) {
		return new Item(new Item.Properties()).setRegistryName("minecraft:" + name);
	}
}
