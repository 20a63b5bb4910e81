// Stand-in for Minecraft: a player, holding the first inventory slot in the main hand.
package net.minecraft.world.entity.player;

import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;

/**
 * The main hand is always inventory slot 0 here, not Minecraft's selected hotbar slot.
 */
public class Player {
	private final Inventory inventory = new Inventory();
	private final Abilities abilities = new Abilities();
	private float xRot;
	private float yRot;

	public Inventory getInventory() {
		return inventory;
	}

	public Abilities getAbilities() {
		return abilities;
	}

	public ItemStack getMainHandItem() {
		return inventory.getItem(0);
	}

	public float getXRot() {
		return xRot;
	}

	public void setXRot(float xRot) {
		this.xRot = xRot;
	}

	public void setYRot(float yRot) {
		this.yRot = yRot;
	}

	public Direction getDirection() {
		return Direction.fromYRot(yRot);
	}
}
