// Stand-in for Minecraft: the item stack components the mod and the stand-in use.
package net.minecraft.core.component;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemLore;
import net.minecraft.world.item.enchantment.ItemEnchantments;

public final class DataComponents {
	public static final DataComponentType<ItemEnchantments> ENCHANTMENTS = new DataComponentType<>();
	public static final DataComponentType<ItemEnchantments> STORED_ENCHANTMENTS = new DataComponentType<>();
	public static final DataComponentType<ItemLore> LORE = new DataComponentType<>();
	/**
	 * A plain list of stacks here; the game's CONTAINER holds ItemContainerContents.
	 */
	public static final DataComponentType<List<ItemStack>> CONTAINER = new DataComponentType<>();
}
