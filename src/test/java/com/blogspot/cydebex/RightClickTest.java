/*
 * Right-clicks (0,64,0) through World with the hoe, shovel or shears, then counts the converted
 * blocks, planted crops and cleared leaves.
 */
package com.blogspot.cydebex;

import static com.blogspot.cydebex.SupertoolsEnchantments.*;
import static com.blogspot.cydebex.supertools.*;
import static net.minecraft.world.level.block.Blocks.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;

class RightClickTest {
	@Test
	void hoeTillsTheGrassOfItsLayer() {
		World world = new World(SUPER_HOE);
		world.fill(GRASS_BLOCK, -2, 64, -2, 2, 65, 2);
		world.set(STONE, 1, 64, 1);
		world.rightClick(0, 64, 0);
		// All eight farmland lie in the 3x3 at y=64, with the stone corner excluded; the grass
		// layer at y=65 is left alone, and the hoe takes one damage per tilled block.
		assertEquals(8, world.count(FARMLAND, -2, 64, -2, 2, 65, 2));
		assertEquals(8, world.count(FARMLAND, -1, 64, -1, 1, 64, 1));
		assertTrue(world.is(STONE, 1, 64, 1));
		assertEquals(8, world.tool.getDamageValue());
	}

	@Test
	void seedSowerPlantsOneSeedABlockUntilTheSeedsRunOut() {
		World world = new World(SUPER_HOE, SEED_SOWER);
		world.fill(GRASS_BLOCK, -1, 64, -1, 1, 64, 1);
		world.player.getInventory().setItem(1, new ItemStack(Items.WHEAT_SEEDS, 2));
		world.player.getInventory().setItem(2, new ItemStack(Items.BEETROOT_SEEDS, 3));
		world.rightClick(0, 64, 0);
		// All nine blocks are tilled, but only five seeds exist, so five crops grow, both slots
		// drain and four farmland stay bare.
		assertEquals(9, world.count(FARMLAND, -1, 64, -1, 1, 64, 1));
		assertEquals(2, world.count(WHEAT, -1, 65, -1, 1, 65, 1));
		assertEquals(3, world.count(BEETROOTS, -1, 65, -1, 1, 65, 1));
		assertTrue(world.player.getInventory().getItem(1).isEmpty());
		assertTrue(world.player.getInventory().getItem(2).isEmpty());
	}

	@Test
	void shovelMakesPaths() {
		World world = new World(SUPER_SHOVEL);
		world.fill(GRASS_BLOCK, -1, 64, -1, 1, 64, 1);
		world.rightClick(0, 64, 0);
		assertEquals(9, world.count(DIRT_PATH, -1, 64, -1, 1, 64, 1));
	}

	@Test
	void shearsClearTheCubeAroundVegetationOnly() {
		World world = new World(SUPER_SHEARS);
		world.fill(OAK_LEAVES, -2, 62, -2, 2, 66, 2);
		world.rightClick(0, 64, 0);
		// The 3x3x3 cube around the clicked leaves loses all 27 blocks, leaving 98 of 125.
		assertEquals(125 - 27, world.count(OAK_LEAVES, -2, 62, -2, 2, 66, 2));

		World stone = new World(SUPER_SHEARS);
		stone.fill(OAK_LEAVES, -1, 63, -1, 1, 65, 1);
		stone.set(STONE, 0, 64, 0);
		stone.rightClick(0, 64, 0);
		// A clicked stone block clears nothing, so all 26 leaves around it remain.
		assertEquals(26, stone.count(OAK_LEAVES, -1, 63, -1, 1, 65, 1));
	}
}
