/*
 * Handles shears used on a block: if the clicked block passes
 * SupertoolMechanics.isVegetationTarget, clearShearsArea clears around it with radius 2 under Leaf
 * Cleaner and 1 otherwise. Worlds that are not a Level do nothing.
 */
package com.blogspot.cydebex.procedures;

import com.blogspot.cydebex.SupertoolMechanics;
import com.blogspot.cydebex.SupertoolsEnchantments;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public class SupertoolsShearsRightclickedOnBlockProcedure {
	public static boolean eventResult = true;

	public static void execute(LevelAccessor world, double x, double y, double z, ItemStack stack, Player player) {
		if (world instanceof Level level) {
			// containing floors each coordinate, so (10.7, 64.2, -3.5) becomes (10, 64, -4).
			BlockPos origin = BlockPos.containing(x, y, z);
			BlockState state = world.getBlockState(origin);
			if (!SupertoolMechanics.isVegetationTarget(state))
				return;
			// Radius follows Leaf Cleaner here, not Area Surge as in areaRadius.
			int radius = SupertoolsEnchantments.hasLeafCleaner(world, stack) ? 2 : 1;
			SupertoolMechanics.clearShearsArea(level, origin, player, stack, radius);
		}
	}
}
