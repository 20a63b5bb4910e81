// Stand-in for Minecraft: a world of block states, air where none is set, and block entities; dropped stacks stand for item entities.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Blocks and block entities live in maps, and destroyed blocks' drops go to the drops list instead
 * of spawning item entities.
 */
public abstract class Level implements LevelAccessor {
	public final List<ItemStack> drops = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private final RegistryAccess registryAccess = new RegistryAccess() {
	};

	@Override
	public BlockState getBlockState(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
	}

	@Override
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		blocks.put(pos, state);
		// The block entity is dropped on every set, even of the same block.
		blockEntities.remove(pos);
		return true;
	}

	public BlockEntity getBlockEntity(BlockPos pos) {
		return blockEntities.get(pos);
	}

	public void setBlockEntity(BlockEntity blockEntity) {
		blockEntities.put(blockEntity.getBlockPos(), blockEntity);
	}

	public boolean destroyBlock(BlockPos pos, boolean drop) {
		return destroyBlock(pos, drop, null);
	}

	public boolean destroyBlock(BlockPos pos, boolean drop, Player entity) {
		BlockState state = getBlockState(pos);
		if (state.isAir()) {
			return false;
		}
		if (drop) {
			Block.dropResources(state, this, pos, getBlockEntity(pos), entity, ItemStack.EMPTY);
		}
		return setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
	}

	public RegistryAccess registryAccess() {
		return registryAccess;
	}
}
