package net.minecraft.item;

/** Stand-in for the game host (Minecraft 1.16.5 with Forge): only what the mods call. */
public class TieredItem extends Item {
	private final IItemTier tier;

	public TieredItem(IItemTier tier, Item.Properties properties) {
		super(properties);
		this.tier = tier;
	}

	public IItemTier func_200891_e() {
		return tier;
	}
}
