// Stand-in for Minecraft: a block, which drops its own item.
package net.minecraft.world.level.block;

import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
	private final BlockState defaultState;
	private final Item item = new Item(new Item.Properties());

	@SafeVarargs
	public Block(TagKey<Block>... tags) {
		defaultState = new BlockState(this, Set.of(tags));
	}

	public BlockState defaultBlockState() {
		return defaultState;
	}

	public Item asItem() {
		return item;
	}

	public static void popResource(Level level, BlockPos pos, ItemStack stack) {
		if (!stack.isEmpty()) {
			level.drops.add(stack);
		}
	}

	public static List<ItemStack> getDrops(BlockState state, ServerLevel level, BlockPos pos, Object blockEntity, Player entity, ItemStack tool) {
		return List.of(new ItemStack(state.getBlock().asItem()));
	}

	public static void dropResources(BlockState state, Level level, BlockPos pos, Object blockEntity, Player entity, ItemStack tool) {
		if (level instanceof ServerLevel serverLevel) {
			getDrops(state, serverLevel, pos, blockEntity, entity, tool).forEach(drop -> popResource(level, pos, drop));
		}
	}
}
