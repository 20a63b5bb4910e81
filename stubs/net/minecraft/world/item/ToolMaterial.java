// Stand-in for Minecraft: a tool material, here only its durability.
package net.minecraft.world.item;

public record ToolMaterial(int durability) {
	public static final ToolMaterial NETHERITE = new ToolMaterial(2031);
}
