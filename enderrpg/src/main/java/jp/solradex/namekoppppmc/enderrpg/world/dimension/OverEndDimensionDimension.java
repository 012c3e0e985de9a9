package jp.solradex.namekoppppmc.enderrpg.world.dimension;

import jp.solradex.namekoppppmc.enderrpg.EnderrpgModElements;
import jp.solradex.namekoppppmc.enderrpg.item.OverEndDimensionItem;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.ITeleporter;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Registers the over_end_dimension dimension's igniter and portal block. The dimension itself comes from
 * data/enderrpg/dimension/over_end_dimension.json.
 */
@EnderrpgModElements.ModElement.Tag
public class OverEndDimensionDimension extends EnderrpgModElements.ModElement {
	/**
	 * Forge fills this field once "enderrpg:over_end_dimension_portal" is registered. It stays null until then.
	 */
	@ObjectHolder("enderrpg:over_end_dimension_portal")
	public static final CustomPortalBlock portal = null;
	private static final RegistryKey<World> type = RegistryKey.func_240903_a_(Registry.field_239699_ae_,
			new ResourceLocation("enderrpg:over_end_dimension"));

	public OverEndDimensionDimension(EnderrpgModElements instance) {
		super(instance, 35);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomPortalBlock());
		// The igniter goes under the name that OverEndDimensionItem.item reads.
		elements.items.add(() -> new OverEndDimensionItem().setRegistryName("over_end_dimension"));
	}

	public static class CustomPortalBlock extends Block {
		public CustomPortalBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151567_E).func_200942_a());
			setRegistryName("over_end_dimension_portal");
		}

		/**
		 * Builds an end stone frame 4 wide and 5 high along x, with pos at its lower corner, and fills
		 * its 2 by 3 inside with this block. Only cells that are air are set: a block already there stays.
		 */
		public void portalSpawn(World world, BlockPos pos) {
			for (int dx = 0; dx < 4; dx++) {
				for (int dy = 0; dy < 5; dy++) {
					boolean frame = dx == 0 || dx == 3 || dy == 0 || dy == 4;
					if (world.func_175623_d(pos.func_177982_a(dx, dy, 0)))
						world.func_180501_a(pos.func_177982_a(dx, dy, 0), frame ? Blocks.field_150377_bs.func_176223_P() : func_176223_P(), 3);
				}
			}
		}

		/**
		 * An entity inside the portal goes from any other world to this dimension, and from this
		 * dimension back to the overworld, keeping its position. Client worlds leave it to the server.
		 */
		@Override
		public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity) {
			if (world.field_72995_K)
				return;
			RegistryKey<World> destination = world.func_234923_W_() == type ? World.field_234918_g_ : type;
			ServerWorld target = world.func_73046_m().func_71218_a(destination);
			if (target != null)
				entity.changeDimension(target, new ITeleporter() {
				});
		}
	}
}
