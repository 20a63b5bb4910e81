// Stand-in for Minecraft: the data a placed block keeps beside its state, here a container's items.
package net.minecraft.world.level.block.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;

public class BlockEntity {
	public final List<ItemStack> items = new ArrayList<>();
	private final BlockPos pos;

	public BlockEntity(BlockPos pos) {
		this.pos = pos;
	}

	public BlockPos getBlockPos() {
		return pos;
	}
}
