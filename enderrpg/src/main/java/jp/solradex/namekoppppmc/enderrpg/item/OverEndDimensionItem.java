/*
 * Unlike the tool files, this is a plain Item subclass without the mod element tag. Using it on a
 * block tries to spawn an OverEndDimensionDimension portal at a position derived from the click,
 * then calls func_222118_a on the stack with 1.
 */
package jp.solradex.namekoppppmc.enderrpg.item;

import jp.solradex.namekoppppmc.enderrpg.itemgroup.EnderRPGItemGroup;
import jp.solradex.namekoppppmc.enderrpg.world.dimension.OverEndDimensionDimension;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

public class OverEndDimensionItem extends Item {
	@ObjectHolder("enderrpg:over_end_dimension")
	public static final Item item = null;

	public OverEndDimensionItem() {
		super(new Item.Properties().func_200916_a(EnderRPGItemGroup.tab).func_200918_c(64));
	}

	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		PlayerEntity entity = context.func_195999_j();
		BlockPos pos = context.func_195995_a().func_177972_a(context.func_196000_l());
		ItemStack itemstack = context.func_195996_i();
		World world = context.func_195991_k();
		if (!entity.func_175151_a(pos, context.func_196000_l(), itemstack)) {
			return ActionResultType.FAIL;
		}
		boolean success = true;
		if (world.func_175623_d(pos)) {
			OverEndDimensionDimension.portal.portalSpawn(world, pos);
			itemstack.func_222118_a(1, entity, c -> c.func_213334_d(context.func_221531_n()));
			success = true;
		} else {
			success = false;
		}
		return success ? ActionResultType.SUCCESS : ActionResultType.FAIL;
	}
}
