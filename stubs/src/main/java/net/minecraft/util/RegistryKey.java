package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.registry.Registry;

/** Stand-in for the game host (Minecraft 1.16.5 with Forge): only what the mods call. */
public class RegistryKey<T> {
	/** One key per registry and name, so that keys compare by identity. */
	private static final Map<String, RegistryKey<?>> keys = new HashMap<>();
	private final ResourceLocation registry;
	private final ResourceLocation location;

	private RegistryKey(ResourceLocation registry, ResourceLocation location) {
		this.registry = registry;
		this.location = location;
	}

	public static <T> RegistryKey<T> func_240903_a_(RegistryKey<? extends Registry<T>> registry, ResourceLocation location) {
		return create(registry.location, location);
	}

	/** The key of a registry. */
	public static <T> RegistryKey<Registry<T>> func_240904_a_(ResourceLocation location) {
		return create(new ResourceLocation("root"), location);
	}

	@SuppressWarnings("unchecked")
	private static synchronized <T> RegistryKey<T> create(ResourceLocation registry, ResourceLocation location) {
		return (RegistryKey<T>) keys.computeIfAbsent(registry + " / " + location, k -> new RegistryKey<>(registry, location));
	}

	public ResourceLocation func_240901_a_() {
		return location;
	}
}
