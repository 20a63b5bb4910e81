// Stand-in for NeoForge: events of a player using an item.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.Event;

public abstract class PlayerInteractEvent extends Event {
	private final Player player;
	private final BlockPos pos;

	protected PlayerInteractEvent(Player player, BlockPos pos) {
		this.player = player;
		this.pos = pos;
	}

	public Player getEntity() {
		return player;
	}

	public BlockPos getPos() {
		return pos;
	}

	public ItemStack getItemStack() {
		return player.getMainHandItem();
	}

	/** Posted when a player right-clicks a block in a level. */
	public static class RightClickBlock extends PlayerInteractEvent {
		private final Level level;

		public RightClickBlock(Level level, Player player, BlockPos pos) {
			super(player, pos);
			this.level = level;
		}

		public Level getLevel() {
			return level;
		}
	}
}
