package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;

/** Stand-in for the game host (Minecraft 1.16.5 with Forge): only what the mods call. */
public class World implements IBlockReader {
	/** True in a client's world. */
	public final boolean field_72995_K;
	private final Map<BlockPos, BlockState> states = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	/** The overworld's key. */
	public static final RegistryKey<World> field_234918_g_ = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("overworld"));
	private final RegistryKey<World> dimension;
	private final List<Particle> particles = new ArrayList<>();
	private final List<Sound> sounds = new ArrayList<>();

	public World(boolean isRemote) {
		this(isRemote, field_234918_g_);
	}

	public World(boolean isRemote, RegistryKey<World> dimension) {
		this.field_72995_K = isRemote;
		this.dimension = dimension;
	}

	/** The key of this world's dimension. */
	public RegistryKey<World> func_234923_W_() {
		return dimension;
	}

	/** The server running this world; none for a client's world. */
	public MinecraftServer func_73046_m() {
		return null;
	}

	public BlockState func_180495_p(BlockPos pos) {
		return states.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
	}

	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		states.put(pos, state);
		return true;
	}

	public boolean func_175623_d(BlockPos pos) {
		return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a;
	}

	public boolean func_217376_c(Entity entity) {
		return entities.add(entity);
	}

	/** The entities added to this world. */
	public List<Entity> getEntities() {
		return entities;
	}

	/** Plays the sound at a position to every player but the one given. */
	public void func_184148_a(PlayerEntity except, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		sounds.add(new Sound(sound, x, y, z, volume, pitch));
	}

	/** The sounds played in this world. */
	public List<Sound> getSounds() {
		return sounds;
	}

	/** A sound played at a position. */
	public record Sound(SoundEvent sound, double x, double y, double z, float volume, float pitch) {
	}

	/** Explodes at that position: unless the mode is NONE, the blocks within the size are cleared. */
	public Explosion func_217385_a(Entity exploder, double x, double y, double z, float size, Explosion.Mode mode) {
		Explosion explosion = new Explosion(this, exploder, x, y, z, size, mode);
		explosion.func_77278_a();
		explosion.func_77279_a(true);
		return explosion;
	}

	public void func_195594_a(IParticleData type, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		particles.add(new Particle(type, x, y, z));
	}

	/** The particles shown in this world. */
	public List<Particle> getParticles() {
		return particles;
	}

	/** A particle shown at a position. */
	public record Particle(IParticleData type, double x, double y, double z) {
	}
}
