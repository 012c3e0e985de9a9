/*
 * Adds a ranged item that fires an exploding projectile, plus that projectile's entity type. Using
 * the item only starts a hold; the shot happens on release, on the server, through shoot, which
 * spawns an ArrowCustomEntity and plays the shooting sound. The projectile explodes where it hits
 * a living entity, or where it lands in a block, and is then removed. The static arrow type is
 * shared by the client constructor, shoot and the entity list, while Forge fills item, which is
 * read when the projectile is drawn as an item.
 */
package jp.solradex.namekoppppmc.enderrpg.item;

import java.util.Random;

import jp.solradex.namekoppppmc.enderrpg.EnderrpgModElements;
import jp.solradex.namekoppppmc.enderrpg.entity.renderer.EnderExplosionRodRenderer;
import jp.solradex.namekoppppmc.enderrpg.itemgroup.EnderRPGItemGroup;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@EnderrpgModElements.ModElement.Tag
public class EnderExplosionRodItem extends EnderrpgModElements.ModElement {
	/**
	 * Null until Forge registers enderrpg:ender_explosion_rod; func_184543_l builds its stack from
	 * it, so it must be filled before any projectile is drawn.
	 */
	@ObjectHolder("enderrpg:ender_explosion_rod")
	public static final Item item = null;
	/**
	 * Built once at class load; the item's shots, the client constructor and the entity list all
	 * use this one type.
	 */
	public static final EntityType arrow = EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
			.setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5F, 0.5F).func_206830_a("entitybulletender_explosion_rod").setRegistryName("entitybulletender_explosion_rod");

	public EnderExplosionRodItem(EnderrpgModElements instance) {
		super(instance, 74);
		FMLJavaModLoadingContext.get().getModEventBus().register(new EnderExplosionRodRenderer.ModelRegisterHandler());
	}

	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}

	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(EnderRPGItemGroup.tab));
			setRegistryName("ender_explosion_rod");
		}

		/**
		 * Only starts using the item in the given hand and reports success with the held stack;
		 * nothing is fired here.
		 */
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}

		/**
		 * No ammunition is looked for: every release by a ServerPlayerEntity, while field_72995_K is
		 * false, fires one projectile, which nobody may pick up.
		 */
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// Fires with power 1, damage 5 and knockback 0, and uses the item's random source
				// for the sound pitch; the stack is not shrunk or damaged.
				ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 1F, 5, 0);
				entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
			}
		}
	}

	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client-side construction ignores the spawn packet and always uses the static arrow
			// type.
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return new ItemStack(item);
		}

		/**
		 * Nothing is given back: the projectile cannot be picked up.
		 */
		protected ItemStack func_184550_j() {
			return ItemStack.field_190927_a;
		}

		/**
		 * Explodes at the feet of the living entity it hit.
		 */
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			entity.func_85034_r(entity.func_85035_bI() - 1);
			// The explosion is centred on the hit entity's position, not on the projectile's.
			explode(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
		}

		/**
		 * The flag is read after the base tick, so the projectile explodes and is removed in the same
		 * tick it lands in a block.
		 */
		public void func_70071_h_() {
			super.func_70071_h_();
			if (this.field_70254_i) {
				explode(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
				this.func_70106_y();
			}
		}

		/**
		 * Only the server's world explodes; the explosion breaks the blocks within 3 of the point.
		 */
		private void explode(double x, double y, double z) {
			if (!this.field_70170_p.field_72995_K)
				this.field_70170_p.func_217385_a(null, x, y, z, 3, Explosion.Mode.BREAK);
		}
	}

	/**
	 * Builds, aims and spawns a projectile along the shooter's look vector, then plays the shoot
	 * sound at the shooter; the spawned entity is returned so the caller can change it further, as
	 * func_77615_a does with the pickup status.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		// Velocity is power * 2 with inaccuracy 0, so the rod's power of 1 gives velocity 2
		// straight along the look direction.
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		// The projectile is added to the world before the sound plays; the sound is placed at the
		// shooter, not at the projectile.
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// Pitch is 1 / (r * 0.5 + 1) + power / 2, where r comes from nextFloat in [0, 1): with
		// power 1, r = 0 gives 1.5 and r near 1 gives about 1.17.
		world.func_184148_a(null, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundCategory.PLAYERS, 1,
				1f / (random.nextFloat() * 0.5f + 1f) + (power / 2));
		return entityarrow;
	}
}
