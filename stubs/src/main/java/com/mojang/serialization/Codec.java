package com.mojang.serialization;

import java.util.function.Supplier;

/**
 * Stand-in for the game host (Minecraft 1.16.5 with Forge): only what the mods call. The stand-in
 * encodes and decodes nothing.
 */
public interface Codec<A> {
	/** The codec that decodes every input to the supplied value. */
	static <A> Codec<A> unit(Supplier<A> value) {
		return new Codec<A>() {
		};
	}
}
