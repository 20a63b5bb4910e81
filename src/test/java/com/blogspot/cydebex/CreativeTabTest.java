/*
 * Posts the creative-tab event straight to the mod bus that World set up, then checks what the mod
 * adds to the tools tab and to another tab.
 */
package com.blogspot.cydebex;

import static com.blogspot.cydebex.supertools.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

import org.junit.jupiter.api.Test;

class CreativeTabTest {
	@Test
	void toolsTabHoldsTheToolsAndABookForEachEnchantment() {
		// Creating a World first runs its static setup, which constructs the mod on MOD_BUS and so
		// registers addCreative.
		CreativeModeTab.ItemDisplayParameters parameters = new CreativeModeTab.ItemDisplayParameters(new World(SUPER_AXE).level.registryAccess());
		BuildCreativeModeTabContentsEvent tools = World.MOD_BUS.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.TOOLS_AND_UTILITIES, parameters));
		List<ItemStack> entries = tools.entries;
		// Six tools plus ten enchanted books make 16 entries, with the tools first.
		assertEquals(16, entries.size());
		assertTrue(entries.get(0).is(SUPER_AXE.get()));
		assertTrue(entries.get(5).is(SUPER_SHEARS.get()));
		Set<Identifier> enchantments = new HashSet<>();
		for (ItemStack book : entries.subList(6, 16)) {
			assertTrue(book.is(Items.ENCHANTED_BOOK));
			ItemEnchantments stored = book.get(DataComponents.STORED_ENCHANTMENTS);
			// Each book stores one enchantment at level 1, and its key is collected so that a
			// duplicate would shrink the set below 10.
			Holder<?> enchantment = stored.levels().keySet().iterator().next();
			assertEquals(1, stored.levels().get(enchantment));
			enchantments.add(enchantment.key().location());
			assertEquals(1, book.get(DataComponents.LORE).lines().size());
			assertFalse(book.get(DataComponents.LORE).lines().get(0).getString().isBlank());
		}
		assertEquals(10, enchantments.size());

		ResourceKey<CreativeModeTab> combat = new ResourceKey<>(Identifier.parse("creative_mode_tab"), Identifier.parse("combat"));
		// The combat tab gets no entries because addCreative returns early for it.
		assertTrue(World.MOD_BUS.post(new BuildCreativeModeTabContentsEvent(combat, parameters)).entries.isEmpty());
	}
}
