// Stand-in for Minecraft: a count of an item, with its damage and components.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Holds item, count, damage and a flat component map; stack size depends only on whether the item
 * has durability.
 */
public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null, 0);
	private final Item item;
	private final Map<DataComponentType<?>, Object> components = new HashMap<>();
	private int count;
	private int damage;

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) {
		return !a.isEmpty() && a.item == b.item && a.components.equals(b.components);
	}

	public boolean is(Item other) {
		return item == other;
	}

	public boolean isEmpty() {
		return item == null || count <= 0;
	}

	public boolean isCorrectToolForDrops(BlockState state) {
		return item.mineable != null && state.is(item.mineable);
	}

	public int getMaxStackSize() {
		return item.maxDamage > 0 ? 1 : 64;
	}

	public int getCount() {
		return count;
	}

	public void grow(int amount) {
		count += amount;
	}

	public void shrink(int amount) {
		count -= amount;
	}

	public int getDamageValue() {
		return damage;
	}

	/** Wears the stack; it breaks, leaving it empty, when the damage reaches the durability. */
	public void hurtAndBreak(int amount, Player player, EquipmentSlot slot) {
		// The player and slot are ignored here, so creative players still wear items and
		// Unbreaking never spares durability, unlike Minecraft.
		if (isEmpty() || item.maxDamage <= 0) {
			return;
		}
		damage += amount;
		if (damage >= item.maxDamage) {
			shrink(1);
			damage = 0;
		}
	}

	public ItemStack copy() {
		ItemStack copy = new ItemStack(item, count);
		copy.components.putAll(components);
		copy.damage = damage;
		return copy;
	}

	@SuppressWarnings("unchecked")
	public <T> T get(DataComponentType<T> type) {
		return (T) components.get(type);
	}

	public <T> T getOrDefault(DataComponentType<T> type, T fallback) {
		T value = get(type);
		return value != null ? value : fallback;
	}

	public <T> void set(DataComponentType<T> type, T value) {
		components.put(type, value);
	}

	public void enchant(Holder<Enchantment> enchantment, int level) {
		set(DataComponents.ENCHANTMENTS, getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY).with(enchantment, level));
	}
}
