// Stand-in for Minecraft: an enchantment; its data lives in the data files.
package net.minecraft.world.item.enchantment;

public final class Enchantment {
}
