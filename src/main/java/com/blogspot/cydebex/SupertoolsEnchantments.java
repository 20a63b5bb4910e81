/*
 * Defines resource keys in the supertools namespace for fourteen enchantments, presence checks for
 * some of them on item stacks, and helpers that build level-1 enchanted books. Every has* method
 * and isAreaUpgrade/areaRadius funnel into the private has, which resolves the key against the
 * level's enchantment registry and reads the stack's ENCHANTMENTS component. Those checks need a
 * full Level; any other LevelAccessor makes them report false.
 */
package com.blogspot.cydebex;

import java.util.List;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemLore;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public final class SupertoolsEnchantments {
	/**
	 * A key is only an identifier; has and createBook call getOrThrow on it, which throws if no
	 * enchantment with that key is registered.
	 */
	public static final ResourceKey<Enchantment> MAGNETISM = key("magnetism");
	public static final ResourceKey<Enchantment> REPLANT = key("replant");
	public static final ResourceKey<Enchantment> MARINE_FORTUNE = key("marine_fortune");
	public static final ResourceKey<Enchantment> NATURAL_SILK_TOUCH = key("natural_silk_touch");
	public static final ResourceKey<Enchantment> INSTANT_HARVEST = key("instant_harvest");
	public static final ResourceKey<Enchantment> AREA_SURGE = key("area_surge");
	public static final ResourceKey<Enchantment> TIMBERFALL = key("timberfall");
	public static final ResourceKey<Enchantment> SMELTSTRIKE = key("smeltstrike");
	public static final ResourceKey<Enchantment> VEINMINER = key("veinminer");
	public static final ResourceKey<Enchantment> TUNNEL_MINER = key("tunnel_miner");
	public static final ResourceKey<Enchantment> SCULK_SWEEP = key("sculk_sweep");
	public static final ResourceKey<Enchantment> LEAF_CLEANER = key("leaf_cleaner");
	public static final ResourceKey<Enchantment> VERDANT_PURGE = key("verdant_purge");
	public static final ResourceKey<Enchantment> SEED_SOWER = key("seed_sower");

	private SupertoolsEnchantments() {
	}

	/**
	 * Returns 2 when the stack carries Area Surge at any level, otherwise 1, including when world
	 * is not a Level, because has returns false there.
	 */
	public static int areaRadius(LevelAccessor world, ItemStack stack) {
		return has(world, stack, AREA_SURGE) ? 2 : 1;
	}

	/**
	 * Same test areaRadius uses, without mapping the result to a radius.
	 */
	public static boolean isAreaUpgrade(LevelAccessor world, ItemStack stack) {
		return has(world, stack, AREA_SURGE);
	}

	public static boolean hasTimberfall(LevelAccessor world, ItemStack stack) {
		return has(world, stack, TIMBERFALL);
	}

	public static boolean hasSmeltstrike(LevelAccessor world, ItemStack stack) {
		return has(world, stack, SMELTSTRIKE);
	}

	public static boolean hasVeinminer(LevelAccessor world, ItemStack stack) {
		return has(world, stack, VEINMINER);
	}

	public static boolean hasTunnelMiner(LevelAccessor world, ItemStack stack) {
		return has(world, stack, TUNNEL_MINER);
	}

	public static boolean hasSculkSweep(LevelAccessor world, ItemStack stack) {
		return has(world, stack, SCULK_SWEEP);
	}

	public static boolean hasLeafCleaner(LevelAccessor world, ItemStack stack) {
		return has(world, stack, LEAF_CLEANER);
	}

	public static boolean hasVerdantPurge(LevelAccessor world, ItemStack stack) {
		return has(world, stack, VERDANT_PURGE);
	}

	public static boolean hasSeedSower(LevelAccessor world, ItemStack stack) {
		return has(world, stack, SEED_SOWER);
	}

	public static boolean hasMagnetism(LevelAccessor world, ItemStack stack) {
		return has(world, stack, MAGNETISM);
	}

	/**
	 * Always builds a level 1 book; lookupOrThrow and getOrThrow throw when the provider lacks the
	 * registry or the key.
	 */
	public static ItemStack createBook(HolderLookup.Provider holders, ResourceKey<Enchantment> enchantmentKey) {
		return EnchantmentHelper.createBook(new EnchantmentInstance(
				holders.lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(enchantmentKey), 1));
	}

	/**
	 * Sets LORE to a single literal, untranslated line, replacing whatever lore the book carried.
	 */
	public static ItemStack createBook(HolderLookup.Provider holders, ResourceKey<Enchantment> enchantmentKey, String description) {
		ItemStack book = createBook(holders, enchantmentKey);
		ItemLore lore = new ItemLore(List.of(Component.literal(description)));
		book.set(DataComponents.LORE, lore);
		return book;
	}

	/**
	 * A stack with no ENCHANTMENTS component falls back to EMPTY, whose getLevel is 0, so the
	 * result is false; enchantments stored on an enchanted book sit in STORED_ENCHANTMENTS and are
	 * not seen here.
	 */
	private static boolean has(LevelAccessor world, ItemStack stack, ResourceKey<Enchantment> enchantmentKey) {
		if (world instanceof Level level) {
			ItemEnchantments enchantments = stack.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY);
			return enchantments.getLevel(level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(enchantmentKey)) > 0;
		}
		return false;
	}

	/**
	 * For example, path "veinminer" parses to supertools:veinminer in the enchantment registry.
	 */
	private static ResourceKey<Enchantment> key(String path) {
		return ResourceKey.create(Registries.ENCHANTMENT, Identifier.parse("supertools:" + path));
	}
}
