/*
 * Each test fills blocks around (0,64,0), breaks that block through World with a super tool and
 * chosen enchantments, then counts what is left, the drops and the tool damage. Facing north, the
 * default plane spans x and y at z=0.
 */
package com.blogspot.cydebex;

import static com.blogspot.cydebex.SupertoolsEnchantments.*;
import static com.blogspot.cydebex.supertools.*;
import static net.minecraft.world.level.block.Blocks.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.entity.BlockEntity;

import org.junit.jupiter.api.Test;

class BlockBreakTest {
	@Test
	void pickaxeBreaksThePlaneItFacesOfBlocksItIsCorrectFor() {
		World world = new World(SUPER_PICKAXE);
		world.fill(STONE, -3, 61, 0, 3, 67, 0);
		world.set(DIRT, 1, 64, 0);
		world.set(SHULKER_BOX, -1, 64, 0);
		BlockEntity box = new BlockEntity(new BlockPos(-1, 64, 0));
		box.items.add(new ItemStack(Items.IRON_INGOT));
		world.level.setBlockEntity(box);
		// The 3x3 plane takes seven stone and the shulker box, which drops with its one stored
		// ingot; the dirt stays because it is not a pickaxe block.
		world.breakBlock(0, 64, 0);
		assertEquals(0, world.count(STONE, -1, 63, 0, 1, 65, 0));
		assertTrue(world.is(DIRT, 1, 64, 0));
		assertTrue(world.level.drops.stream().anyMatch(drop -> drop.getOrDefault(DataComponents.CONTAINER, List.of()).size() == 1));
		// The wall held 47 stone after the two swaps, and breaking seven leaves 40; damage is one
		// per broken block, so 8.
		assertEquals(48 - 8, world.count(STONE, -3, 61, 0, 3, 67, 0));
		assertEquals(8, world.tool.getDamageValue());

		World surge = new World(SUPER_PICKAXE, AREA_SURGE);
		surge.fill(STONE, -3, 61, 0, 3, 67, 0);
		surge.breakBlock(0, 64, 0);
		// Area Surge widens the plane to 5x5, so 25 blocks break and the tool takes 25 damage.
		assertEquals(49 - 25, surge.count(STONE, -3, 61, 0, 3, 67, 0));
		assertEquals(25, surge.tool.getDamageValue());

		World creative = new World(SUPER_PICKAXE);
		creative.player.getAbilities().instabuild = true;
		creative.fill(STONE, -1, 63, 0, 1, 65, 0);
		creative.breakBlock(0, 64, 0);
		assertEquals(0, creative.count(STONE, -1, 63, 0, 1, 65, 0));
		assertEquals(0, creative.tool.getDamageValue());
	}

	@Test
	void pickaxePlaneTurnsWithTheLook() {
		World east = new World(SUPER_PICKAXE);
		east.player.setYRot(270);
		east.fill(STONE, -1, 63, -1, 1, 65, 1);
		east.breakBlock(0, 64, 0);
		// Yaw 270 faces east, so the plane turns to the x=0 slab and 9 of the cube's 27 blocks go.
		assertEquals(27 - 9, east.count(STONE, -1, 63, -1, 1, 65, 1));
		assertEquals(0, east.count(STONE, 0, 63, -1, 0, 65, 1));

		World down = new World(SUPER_PICKAXE);
		down.player.setXRot(60);
		down.fill(STONE, -1, 63, -1, 1, 65, 1);
		down.breakBlock(0, 64, 0);
		// Pitch 60 looks down, so the flat y=64 layer breaks and 18 blocks remain.
		assertEquals(0, down.count(STONE, -1, 64, -1, 1, 64, 1));
		assertEquals(18, down.count(STONE, -1, 63, -1, 1, 65, 1));
	}

	@Test
	void veinMinerMinesTheWholeVeinAndLeavesOtherOresOutsideThePlane() {
		World world = new World(SUPER_PICKAXE, VEINMINER);
		world.fill(IRON_ORE, 0, 64, -3, 0, 64, 0);
		world.fill(IRON_ORE, 1, 64, 0, 3, 64, 0);
		world.set(COAL_ORE, -1, 64, 0);
		world.set(COAL_ORE, 0, 63, -1);
		world.breakBlock(0, 64, 0);
		// The seven connected iron ores all go, and the coal in the plane breaks; the coal under
		// (0,64,-1) is outside the plane and is not iron, so it stays.
		assertEquals(0, world.count(IRON_ORE, -3, 60, -3, 3, 68, 3));
		assertFalse(world.is(COAL_ORE, -1, 64, 0));
		assertTrue(world.is(COAL_ORE, 0, 63, -1));
	}

	@Test
	void tunnelMinerRunsStraightToTheFirstAirAndWinsOverVeinMiner() {
		World world = new World(SUPER_PICKAXE, TUNNEL_MINER, VEINMINER);
		world.fill(STONE, 0, 64, -7, 0, 64, -1);
		world.set(AIR, 0, 64, -5);
		world.set(IRON_ORE, 0, 64, 0);
		world.set(IRON_ORE, 0, 65, 0);
		world.set(STONE, 1, 64, 0);
		world.breakBlock(0, 64, 0);
		// The tunnel runs north through z=-1..-4 and stops at the air at z=-5; the iron above and
		// the stone beside stay, so neither the vein nor the plane ran.
		assertEquals(0, world.count(STONE, 0, 64, -4, 0, 64, -1));
		assertFalse(world.is(IRON_ORE, 0, 64, 0));
		assertEquals(2, world.count(STONE, 0, 64, -7, 0, 64, -6));
		assertTrue(world.is(IRON_ORE, 0, 65, 0));
		assertTrue(world.is(STONE, 1, 64, 0));
	}

	@Test
	void smeltstrikeDropsTheSmeltedItemOfOresOnly() {
		World world = new World(SUPER_PICKAXE, SMELTSTRIKE);
		world.set(IRON_ORE, 0, 64, 0);
		world.set(STONE, 1, 64, 0);
		world.breakBlock(0, 64, 0);
		// Only the two placed blocks break: the ore gives an ingot and the stone drops itself.
		assertEquals(2, world.level.drops.size());
		assertTrue(world.level.drops.stream().anyMatch(drop -> drop.is(Items.IRON_INGOT)));
		assertTrue(world.level.drops.stream().anyMatch(drop -> drop.is(STONE.asItem())));
	}

	@Test
	void magnetismFillsTheInventoryAndDropsWhatDoesNotFit() {
		World world = new World(SUPER_PICKAXE, MAGNETISM, SMELTSTRIKE);
		world.fill(STONE, -1, 63, 0, 1, 65, 0);
		world.set(IRON_ORE, 0, 64, 0);
		world.breakBlock(0, 64, 0);
		assertTrue(world.level.drops.isEmpty());
		// Slot 0 holds the tool, so the eight stone merge into slot 1 and the ingot fills slot 2.
		assertEquals(8, world.player.getInventory().getItem(1).getCount());
		assertTrue(world.player.getInventory().getItem(2).is(Items.IRON_INGOT));

		World full = new World(SUPER_PICKAXE, MAGNETISM, SMELTSTRIKE);
		for (int slot = 1; slot < 36; slot++) {
			full.player.getInventory().setItem(slot, new ItemStack(Items.GOLD_INGOT, 64));
		}
		full.fill(STONE, -1, 63, 0, 1, 65, 0);
		full.set(IRON_ORE, 0, 64, 0);
		full.breakBlock(0, 64, 0);
		// With slots 1-35 full, the drops of all nine broken blocks land on the ground.
		assertEquals(9, full.level.drops.size());
	}

	@Test
	void axeBreaksThePlaneAndTimberfallFellsOnlyATreeWithLeaves() {
		World world = new World(SUPER_AXE);
		world.fill(OAK_PLANKS, -2, 63, 0, 2, 65, 0);
		world.set(STONE, 1, 64, 0);
		world.breakBlock(0, 64, 0);
		// Of the 14 planks, the plane removes eight, leaving the columns at x=-2 and x=2; the
		// stone stays because it is not an axe block.
		assertEquals(6, world.count(OAK_PLANKS, -2, 63, 0, 2, 65, 0));
		assertTrue(world.is(STONE, 1, 64, 0));

		World tree = new World(SUPER_AXE, TIMBERFALL);
		tree.fill(OAK_LEAVES, -1, 67, -1, 1, 68, 1);
		tree.fill(OAK_LOG, 0, 64, 0, 0, 67, 0);
		// The log fill replaces one leaf, so four logs and 17 leaves are felled.
		tree.breakBlock(0, 64, 0);
		assertEquals(0, tree.count(OAK_LOG, 0, 64, 0, 0, 67, 0));
		assertEquals(0, tree.count(OAK_LEAVES, -1, 67, -1, 1, 68, 1));

		World bare = new World(SUPER_AXE, TIMBERFALL);
		bare.fill(OAK_LOG, 0, 64, 0, 0, 67, 0);
		bare.breakBlock(0, 64, 0);
		// Without leaves Timberfall does not fire, and only the plane's logs at y 64-65 break.
		assertEquals(2, bare.count(OAK_LOG, 0, 66, 0, 0, 67, 0));
		assertEquals(0, bare.count(OAK_LOG, 0, 64, 0, 0, 65, 0));
	}

	@Test
	void shovelBreaksThePlaneWithNoToolCheck() {
		World world = new World(SUPER_SHOVEL);
		world.fill(DIRT, -2, 63, 0, 2, 65, 0);
		world.set(STONE, 1, 64, 0);
		world.set(BEDROCK, -1, 64, 0);
		world.breakBlock(0, 64, 0);
		// Seven dirt and the stone break, leaving 6 of the 13 dirt, while the bedrock survives.
		assertEquals(6, world.count(DIRT, -2, 63, 0, 2, 65, 0));
		assertFalse(world.is(STONE, 1, 64, 0));
		assertTrue(world.is(BEDROCK, -1, 64, 0));
	}

	@Test
	void sculkSweepClearsTheOriginsLayerOnly() {
		World world = new World(SUPER_HOE, SCULK_SWEEP);
		world.fill(SCULK, -1, 64, -1, 1, 65, 1);
		world.breakBlock(0, 64, 0);
		// Only the broken block's layer of sculk is cleared, not the layer above.
		assertEquals(0, world.count(SCULK, -1, 64, -1, 1, 64, 1));
		assertEquals(9, world.count(SCULK, -1, 65, -1, 1, 65, 1));
	}

	@Test
	void shearsClearTheVegetationCubeWiderWithLeafCleaner() {
		World world = new World(SUPER_SHEARS);
		world.fill(OAK_LEAVES, -2, 62, -2, 2, 66, 2);
		world.set(STONE, 1, 65, 1);
		world.breakBlock(0, 64, 0);
		// The 3x3x3 cube takes 26 leaves from the 124, skipping the stone; Leaf Cleaner's 5x5x5
		// cube clears all 125.
		assertEquals(124 - 26, world.count(OAK_LEAVES, -2, 62, -2, 2, 66, 2));
		assertTrue(world.is(STONE, 1, 65, 1));

		World cleaner = new World(SUPER_SHEARS, LEAF_CLEANER);
		cleaner.fill(OAK_LEAVES, -2, 62, -2, 2, 66, 2);
		cleaner.breakBlock(0, 64, 0);
		assertEquals(0, cleaner.count(OAK_LEAVES, -2, 62, -2, 2, 66, 2));
	}
}
