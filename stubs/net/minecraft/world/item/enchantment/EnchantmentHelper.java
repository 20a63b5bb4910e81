// Stand-in for Minecraft: builds enchanted books.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/**
 * Builds one book holding just that stored enchantment.
 */
public final class EnchantmentHelper {
	public static ItemStack createBook(EnchantmentInstance instance) {
		ItemStack book = new ItemStack(Items.ENCHANTED_BOOK);
		book.set(DataComponents.STORED_ENCHANTMENTS, ItemEnchantments.EMPTY.with(instance.enchantment(), instance.level()));
		return book;
	}
}
