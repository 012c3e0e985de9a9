package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/** Stand-in for the game host (Minecraft 1.16.5 with Forge): only what the mods call. */
public class MinecraftServer {
	private final Map<RegistryKey<World>, ServerWorld> worlds = new HashMap<>();

	/**
	 * The world of that dimension: the overworld, or one whose data file
	 * data/&lt;namespace&gt;/dimension/&lt;path&gt;.json is on the class path; null for any other.
	 */
	public ServerWorld func_71218_a(RegistryKey<World> dimension) {
		ResourceLocation name = dimension.func_240901_a_();
		if (!worlds.containsKey(dimension) && (dimension == World.field_234918_g_ || MinecraftServer.class.getClassLoader()
				.getResource("data/" + name.func_110624_b() + "/dimension/" + name.func_110623_a() + ".json") != null))
			worlds.put(dimension, new ServerWorld(this, dimension));
		return worlds.get(dimension);
	}
}
