// Stand-in for Minecraft: a block, which drops its own item, holding its block entity's items; a negative destroy speed makes it unbreakable.
package net.minecraft.world.level.block;

import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Every block drops one of its own item, with its block entity's items copied in, instead of using
 * loot tables.
 */
public class Block {
	public static final int UPDATE_ALL = 3;
	private final BlockState defaultState;
	private final Item item = new Item(new Item.Properties());
	private final float destroyTime;

	@SafeVarargs
	public Block(TagKey<Block>... tags) {
		this(1.0F, tags);
	}

	@SafeVarargs
	public Block(float destroyTime, TagKey<Block>... tags) {
		this.destroyTime = destroyTime;
		defaultState = new BlockState(this, Set.of(tags));
	}

	public float defaultDestroyTime() {
		return destroyTime;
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

	public static List<ItemStack> getDrops(BlockState state, ServerLevel level, BlockPos pos, BlockEntity blockEntity, Player entity, ItemStack tool) {
		ItemStack drop = new ItemStack(state.getBlock().asItem());
		if (blockEntity != null) {
			drop.set(DataComponents.CONTAINER, List.copyOf(blockEntity.items));
		}
		return List.of(drop);
	}

	public static void dropResources(BlockState state, Level level, BlockPos pos, BlockEntity blockEntity, Player entity, ItemStack tool) {
		if (level instanceof ServerLevel serverLevel) {
			getDrops(state, serverLevel, pos, blockEntity, entity, tool).forEach(drop -> popResource(level, pos, drop));
		}
	}
}
