/*
 * All tests share one mod instance and MOD_BUS, but each World gets a fresh level, player and
 * tool. fill and count take inclusive corner boxes. breakBlock and rightClick post the game-bus
 * events the mod listens for.
 */
package com.blogspot.cydebex;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.neoforge.registries.DeferredItem;

/** Starts the mod once, as the host does, and gives each test a level and a player facing north with a super tool. */
final class World {
	static final IEventBus MOD_BUS = BusBuilder.builder().build();

	static {
		// Being static, this runs only on the first use of World; constructing the mod per World
		// would stack duplicate listeners on the global game bus.
		new supertools(MOD_BUS);
	}

	final ServerLevel level = new ServerLevel();
	final Player player = new Player();
	final ItemStack tool;

	@SafeVarargs
	World(DeferredItem<Item> item, ResourceKey<Enchantment>... enchantments) {
		tool = new ItemStack(item.get());
		for (ResourceKey<Enchantment> key : enchantments) {
			// Each enchantment goes on at level 1, and getOrThrow fails construction for a key
			// with no registered enchantment.
			tool.enchant(level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(key), 1);
		}
		// The tool sits in slot 0, so items the mod adds to the inventory start at slot 1.
		player.getInventory().setItem(0, tool);
		// Yaw 180 makes break planes span x and y; tests turn the player to change that.
		player.setYRot(180);
	}

	void fill(Block block, int x0, int y0, int z0, int x1, int y1, int z1) {
		for (int x = x0; x <= x1; x++) {
			for (int y = y0; y <= y1; y++) {
				for (int z = z0; z <= z1; z++) {
					level.setBlock(new BlockPos(x, y, z), block.defaultBlockState(), Block.UPDATE_ALL);
				}
			}
		}
	}

	void set(Block block, int x, int y, int z) {
		fill(block, x, y, z, x, y, z);
	}

	boolean is(Block block, int x, int y, int z) {
		return level.getBlockState(new BlockPos(x, y, z)).is(block);
	}

	int count(Block block, int x0, int y0, int z0, int x1, int y1, int z1) {
		int count = 0;
		for (int x = x0; x <= x1; x++) {
			for (int y = y0; y <= y1; y++) {
				for (int z = z0; z <= z1; z++) {
					count += is(block, x, y, z) ? 1 : 0;
				}
			}
		}
		return count;
	}

	void breakBlock(int x, int y, int z) {
		BlockPos pos = new BlockPos(x, y, z);
		// The state is read before posting, so handlers see the block that is about to break.
		NeoForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, level.getBlockState(pos), player));
	}

	void rightClick(int x, int y, int z) {
		NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(level, player, new BlockPos(x, y, z)));
	}
}
