// Stand-in for Minecraft: a player's 36 slots.
package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class Inventory {
	private final ItemStack[] items = new ItemStack[36];

	public Inventory() {
		Arrays.fill(items, ItemStack.EMPTY);
	}

	public int getContainerSize() {
		return items.length;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack stack) {
		items[slot] = stack;
	}

	public void setChanged() {
	}

	/** Merges into stacks of the same item, then fills empty slots; what is placed leaves the given stack. False when not all fit. */
	public boolean add(ItemStack stack) {
		for (ItemStack slot : items) {
			if (ItemStack.isSameItemSameComponents(slot, stack)) {
				int moved = Math.min(stack.getCount(), slot.getMaxStackSize() - slot.getCount());
				slot.grow(moved);
				stack.shrink(moved);
			}
		}
		for (int slot = 0; slot < items.length && !stack.isEmpty(); slot++) {
			if (items[slot].isEmpty()) {
				items[slot] = stack.copy();
				stack.shrink(stack.getCount());
			}
		}
		return stack.isEmpty();
	}
}
