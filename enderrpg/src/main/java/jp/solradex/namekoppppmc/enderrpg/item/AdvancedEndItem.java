/*
 * Item that, when used on a block, opens an AdvancedEndDimension portal in the space next to the
 * clicked face. It checks the player's edit permission, places the portal only if that space is
 * air, and then takes one point of durability from the stack. The action reports SUCCESS only when
 * the portal was spawned.
 */
package jp.solradex.namekoppppmc.enderrpg.item;

import jp.solradex.namekoppppmc.enderrpg.itemgroup.EnderRPGItemGroup;
import jp.solradex.namekoppppmc.enderrpg.world.dimension.AdvancedEndDimension;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

public class AdvancedEndItem extends Item {

	@ObjectHolder("enderrpg:advanced_end")
	public static final Item item = null;

	public AdvancedEndItem() {
		super(new Item.Properties().func_200916_a(EnderRPGItemGroup.tab).func_200918_c(64));
	}

	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		PlayerEntity entity = context.func_195999_j();
		// Target is the neighbour on the clicked side, e.g. clicking the top face of the block at
		// (0, 64, 0) targets (0, 65, 0).
		BlockPos pos = context.func_195995_a().func_177972_a(context.func_196000_l());
		ItemStack itemstack = context.func_195996_i();
		World world = context.func_195991_k();
		// Permission is checked for the target position and face before any world change, so a
		// refused edit leaves the world and stack untouched.
		if (!entity.func_175151_a(pos, context.func_196000_l(), itemstack)) {
			return ActionResultType.FAIL;
		}

		boolean success = false;
		if (world.func_175623_d(pos)) {
			AdvancedEndDimension.portal.portalSpawn(world, pos);
			// Costs one durability point; when the stack breaks, the break event is sent for the
			// hand the player used.
			itemstack.func_222118_a(1, entity, c -> c.func_213334_d(context.func_221531_n()));
			success = true;
		}
		return success ? ActionResultType.SUCCESS : ActionResultType.FAIL;
	}
}
