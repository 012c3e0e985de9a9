package net.minecraft.block;

import net.minecraft.state.Property;
import net.minecraft.state.properties.SlabType;

/** Stand-in for the game host (Minecraft 1.16.5 with Forge): only what the mods call. */
public class SlabBlock extends Block {
	/** Whether the slab is the bottom half, the top half or both. */
	public static final Property<SlabType> field_196505_a = new Property<>("type");

	public SlabBlock(AbstractBlock.Properties properties) {
		super(properties);
		func_180632_j(func_176223_P().func_206870_a(field_196505_a, SlabType.BOTTOM));
	}
}
