package jp.solradex.namekoppppmc.enderrpg.entity;

import jp.solradex.namekoppppmc.enderrpg.EnderrpgModElements;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

@EnderrpgModElements.ModElement.Tag
public class EnderSpiderEntity extends EnderrpgModElements.ModElement {
	/**
	 * Built once when the class loads and added to the entity list in initElements.
	 * AdvancedEndBiomeBiome reads it when the biomes are registered, after the entity types.
	 */
	public static final EntityType entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(1.4F, 0.9F).func_206830_a("ender_spider").setRegistryName("ender_spider");

	public EnderSpiderEntity(EnderrpgModElements instance) {
		super(instance, 183);
	}

	public void initElements() {
		elements.entities.add(() -> entity);
	}

	/**
	 * The host reads these attributes each time it makes one of these monsters, so they are given at
	 * common setup, before any can spawn.
	 */
	public void init(FMLCommonSetupEvent event) {
		AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
		attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.3);
		attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 16);
		attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0);
		attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 2);
		GlobalEntityTypeAttributes.put(entity, attributes.func_233813_a_());
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * The client's constructor: the packet is ignored and the entity takes this element's type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}

		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}
	}
}
