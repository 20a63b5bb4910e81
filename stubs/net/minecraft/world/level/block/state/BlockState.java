// Stand-in for Minecraft: the state of a placed block, with its block's tags.
package net.minecraft.world.level.block.state;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

/**
 * Destroy speed is the block's fixed time, ignoring position and state.
 */
public record BlockState(Block getBlock, Set<TagKey<Block>> tags) {
	public boolean is(Block block) {
		return getBlock == block;
	}

	public boolean is(TagKey<Block> tag) {
		return tags.contains(tag);
	}

	public float getDestroySpeed(LevelAccessor level, BlockPos pos) {
		return getBlock.defaultDestroyTime();
	}

	public boolean isAir() {
		return getBlock == Blocks.AIR;
	}
}
