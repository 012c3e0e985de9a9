package net.minecraft.world.gen.treedecorator;

import com.mojang.serialization.Codec;

import net.minecraftforge.registries.ForgeRegistryEntry;

/** Stand-in for the game host (Minecraft 1.16.5 with Forge): only what the mods call. */
public class TreeDecoratorType<P extends TreeDecorator> extends ForgeRegistryEntry<TreeDecoratorType<?>> {
	/** The stand-in decodes nothing, so it keeps no codec. */
	public TreeDecoratorType(Codec<P> codec) {
	}
}
