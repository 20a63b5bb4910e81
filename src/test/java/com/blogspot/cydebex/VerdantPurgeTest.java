/*
 * Breaks the tall grass at (0,64,0) with the sword in a built meadow and checks which connected
 * plants go with it.
 */
package com.blogspot.cydebex;

import static com.blogspot.cydebex.SupertoolsEnchantments.*;
import static com.blogspot.cydebex.supertools.*;
import static net.minecraft.world.level.block.Blocks.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.enchantment.Enchantment;

import org.junit.jupiter.api.Test;

class VerdantPurgeTest {
	@SafeVarargs
	private static World meadow(ResourceKey<Enchantment>... enchantments) {
		World world = new World(SUPER_SWORD, enchantments);
		world.fill(SHORT_GRASS, 0, 64, 0, 11, 64, 0);
		world.set(TALL_GRASS, 0, 64, 0);
		world.set(POPPY, 1, 64, 0);
		world.fill(SHORT_GRASS, 1, 65, 0, 1, 66, 0);
		world.set(STONE, 0, 64, 1);
		world.breakBlock(0, 64, 0);
		return world;
	}

	@Test
	void swordClearsConnectedVegetationWithinReach() {
		World world = meadow(VERDANT_PURGE);
		// Plants up to two steps from the origin go, such as (2,64,0) and (1,65,0), while (1,66,0)
		// and (3,64,0), three steps away, stay; that makes four blocks, four drops and four
		// damage.
		assertTrue(world.is(AIR, 0, 64, 0));
		assertTrue(world.is(AIR, 1, 64, 0));
		assertTrue(world.is(AIR, 2, 64, 0));
		assertTrue(world.is(AIR, 1, 65, 0));
		assertTrue(world.is(SHORT_GRASS, 1, 66, 0));
		assertEquals(9, world.count(SHORT_GRASS, 3, 64, 0, 11, 64, 0));
		assertTrue(world.is(STONE, 0, 64, 1));
		assertEquals(4, world.level.drops.size());
		assertEquals(4, world.tool.getDamageValue());

		// Without Verdant Purge the poppy beside the origin stays.
		assertTrue(meadow().is(POPPY, 1, 64, 0));

		World surge = meadow(VERDANT_PURGE, AREA_SURGE);
		// Area Surge stretches the reach to ten steps, so x=11 stays.
		assertEquals(0, surge.count(SHORT_GRASS, 0, 64, 0, 10, 64, 0));
		assertTrue(surge.is(SHORT_GRASS, 11, 64, 0));
	}
}
