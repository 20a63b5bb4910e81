/*
 * Extends the breaking and right-click actions of the mod's super tools into multi-block effects
 * in the world. handleBlockBreak looks at the player's main-hand item and sends the break to one
 * routine per tool; the sword, hoe and shears routines also return whether they took over the
 * break. Most routines end in breakTarget, which yields the drops (plain, smelted or put into the
 * inventory), removes the block and costs one point of durability. The till, path and seed
 * routines work on a flat square on the origin's layer, and their size comes from
 * SupertoolsEnchantments.areaRadius. No state is shared between calls; each flood fill builds its
 * own queue and visited set.
 */
package com.blogspot.cydebex;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public final class SupertoolMechanics {
    /**
     * Caps the positions a timber flood fill may examine, counting non-tree positions as well as
     * broken ones.
     */
    private static final int MAX_TREE_BLOCKS = 128;
    /**
     * Caps how many blocks breakTarget removes along one straight tunnel line.
     */
    private static final int MAX_TUNNEL_BLOCKS = 32;

    private SupertoolMechanics() {
    }

    /**
     * Only a Level can be broken into, so any other accessor is ignored. The first item match
     * wins, and holding none of the six tools does nothing.
     */
    public static void handleBlockBreak(LevelAccessor world, BlockPos pos, BlockState originState, Player player) {
        if (!(world instanceof Level level)) {
            return;
        }

        ItemStack stack = player.getMainHandItem();
        if (stack.isEmpty()) {
            return;
        }

        if (stack.is(supertools.SUPER_AXE.get())) {
            breakAxe(level, pos, originState, player, stack);
        } else if (stack.is(supertools.SUPER_PICKAXE.get())) {
            breakPickaxe(level, pos, originState, player, stack);
        } else if (stack.is(supertools.SUPER_SHOVEL.get())) {
            breakShovel(level, pos, originState, player, stack);
        } else if (stack.is(supertools.SUPER_SWORD.get())) {
            breakSword(level, pos, originState, player, stack);
        } else if (stack.is(supertools.SUPER_HOE.get())) {
            breakHoe(level, pos, originState, player, stack);
        } else if (stack.is(supertools.SUPER_SHEARS.get())) {
            breakShears(level, pos, originState, player, stack);
        }
    }

    /**
     * Returns true only when Verdant Purge took over the break. An area upgrade raises the
     * flood-fill cap from 64 to 256, and clearVegetationArea also widens its horizontal box when
     * the cap is above 100.
     */
    public static boolean handleSwordBlockBreak(Level level, BlockPos origin, BlockState originState, Player player, ItemStack stack) {
        if (!stack.is(supertools.SUPER_SWORD.get())) {
            return false;
        }

        if (SupertoolsEnchantments.hasVerdantPurge(level, stack) && isVegetationTarget(originState)) {
            clearVegetationArea(level, origin, player, stack, SupertoolsEnchantments.isAreaUpgrade(level, stack) ? 256 : 64);
            return true;
        }

        return false;
    }

    /**
     * Returns true only when Sculk Sweep is present and the broken block is a sculk block; the
     * sweep uses the same radius as the other area tools.
     */
    public static boolean handleHoeBlockBreak(Level level, BlockPos origin, BlockState originState, Player player, ItemStack stack) {
        if (!stack.is(supertools.SUPER_HOE.get())) {
            return false;
        }

        if (SupertoolsEnchantments.hasSculkSweep(level, stack) && isSculkTarget(originState)) {
            breakSculkArea(level, origin, player, stack, SupertoolsEnchantments.areaRadius(level, stack));
            return true;
        }

        return false;
    }

    /**
     * Leaf Cleaner widens the cube from 3x3x3 (radius 1, 27 positions) to 5x5x5 (radius 2, 125
     * positions). The routine runs only when the broken block itself is vegetation.
     */
    public static boolean handleShearsBlockBreak(Level level, BlockPos origin, BlockState originState, Player player, ItemStack stack) {
        if (!stack.is(supertools.SUPER_SHEARS.get())) {
            return false;
        }

        int radius = SupertoolsEnchantments.hasLeafCleaner(level, stack) ? 2 : 1;
        if (isVegetationTarget(originState)) {
            clearShearsArea(level, origin, player, stack, radius);
            return true;
        }

        return false;
    }

    /**
     * The origin must be harvestable with this pickaxe, or nothing extra happens.
     */
    public static void breakPickaxe(Level level, BlockPos origin, BlockState originState, Player player, ItemStack stack) {
        if (!stack.isCorrectToolForDrops(originState)) {
            return;
        }

        // Tunnel Miner takes priority, so the vein and area logic run only when it is absent.
        boolean tunnelMiner = SupertoolsEnchantments.hasTunnelMiner(level, stack);
        // Vein mining also needs an ore at the origin; without one the pickaxe just does its area
        // break.
        boolean veinMiner = !tunnelMiner && SupertoolsEnchantments.hasVeinminer(level, stack) && isOre(originState);
        boolean smeltstrike = SupertoolsEnchantments.hasSmeltstrike(level, stack);
        int radius = SupertoolsEnchantments.areaRadius(level, stack);

        if (tunnelMiner) {
            breakTunnel(level, origin, originState, player, stack, smeltstrike);
            return;
        }

        if (veinMiner) {
            breakVein(level, origin, originState.getBlock(), player, stack, smeltstrike);
        }

        // During a vein mine, breakVein has already handled the origin and the connected ore of
        // the same block. The plane pass therefore skips both and keeps the pickaxe harvest check
        // for the rest.
        breakAround(level, origin, originState, player, stack, radius, true, false, smeltstrike, veinMiner, false, veinMiner);
    }

    public static void breakAxe(Level level, BlockPos origin, BlockState originState, Player player, ItemStack stack) {
        if (!originState.is(BlockTags.MINEABLE_WITH_AXE)) {
            return;
        }

        // Timberfall fires only on a log that has leaves nearby (see isTreeStart), so a lone log
        // gets only the plane break.
        boolean timberfall = SupertoolsEnchantments.hasTimberfall(level, stack) && isTreeStart(level, originState, origin);
        int radius = SupertoolsEnchantments.areaRadius(level, stack);

        if (timberfall) {
            breakTree(level, origin, player, stack, originState);
        }

        // After a tree fell, logs and leaves in the plane are left to breakTree's result, and the
        // origin is skipped. The other blocks must still be axe-mineable.
        breakAround(level, origin, originState, player, stack, radius, false, true, false, false, timberfall, timberfall);
    }

    public static void breakShovel(Level level, BlockPos origin, BlockState originState, Player player, ItemStack stack) {
        if (!originState.is(BlockTags.MINEABLE_WITH_SHOVEL)) {
            return;
        }

        // The shovel passes no tool checks, so every breakable non-air block in the plane is broken.
        breakAround(level, origin, originState, player, stack, SupertoolsEnchantments.areaRadius(level, stack), false, false, false, false, false, false);
    }

    /**
     * Checks a (2r+1) by (2r+1) square on the origin's layer; radius 2 gives 25 positions. Only
     * sculk-family blocks are broken, and each breaks with its normal drops.
     */
    public static void breakSculkArea(Level level, BlockPos origin, Player player, ItemStack stack, int radius) {
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                BlockPos target = origin.offset(x, 0, z);
                BlockState targetState = level.getBlockState(target);
                if (isSculkTarget(targetState)) {
                    breakTarget(level, target, targetState, player, stack, false);
                }
            }
        }
    }

    /**
     * Turns only grass blocks on the origin's layer into farmland. Block.UPDATE_ALL updates
     * neighbours and sends the change to clients.
     */
    public static void tillArea(LevelAccessor world, BlockPos origin, ItemStack stack, Player player) {
        int radius = SupertoolsEnchantments.areaRadius(world, stack);
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                BlockPos target = origin.offset(x, 0, z);
                if (world.getBlockState(target).getBlock() == Blocks.GRASS_BLOCK) {
                    world.setBlock(target, Blocks.FARMLAND.defaultBlockState(), Block.UPDATE_ALL);
                    // Durability is spent once per converted block, so a 5x5 square of grass costs
                    // 25 points outside creative mode.
                    damageTool(stack, player);
                }
            }
        }
    }

    /**
     * Works like tillArea but makes dirt path. Only grass blocks convert, each on the origin's
     * layer and each costing one point of durability.
     */
    public static void pathArea(LevelAccessor world, BlockPos origin, ItemStack stack, Player player) {
        int radius = SupertoolsEnchantments.areaRadius(world, stack);
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                BlockPos target = origin.offset(x, 0, z);
                if (world.getBlockState(target).getBlock() == Blocks.GRASS_BLOCK) {
                    world.setBlock(target, Blocks.DIRT_PATH.defaultBlockState(), Block.UPDATE_ALL);
                    damageTool(stack, player);
                }
            }
        }
    }

    /**
     * Plants on the air block above each farmland block in the square. The player must hold seeds,
     * and the stack must have Seed Sower.
     */
    public static void autoPlantSeeds(Level level, BlockPos origin, ItemStack stack, Player player) {
        if (!SupertoolsEnchantments.hasSeedSower(level, stack)) {
            return;
        }

        int radius = SupertoolsEnchantments.areaRadius(level, stack);
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                BlockPos target = origin.offset(x, 0, z);
                if (!level.getBlockState(target).is(Blocks.FARMLAND)) {
                    continue;
                }

                // The inventory is searched again for each farmland block, so planting carries on
                // with another seed type when one runs out.
                SeedPlant seedPlant = findSeedPlant(player);
                if (seedPlant == null) {
                    // With no seeds left the whole routine stops, since no later farmland could be
                    // planted either.
                    return;
                }

                if (level.getBlockState(target.above()).isAir()) {
                    level.setBlock(target.above(), seedPlant.cropState(), Block.UPDATE_ALL);
                    // consumeSeed takes from the first slot holding this item, which is the same
                    // slot findSeedPlant picked. An earlier slot with the same item would have
                    // matched first.
                    consumeSeed(player, seedPlant.seedItem());
                    damageTool(stack, player);
                }
            }
        }
    }

    /**
     * Breaks a (2r+1) by (2r+1) square in the plane facing the player, centred on origin. The
     * flags decide which blocks are skipped and whether broken blocks smelt.
     */
    private static void breakAround(
        Level level,
        BlockPos origin,
        BlockState originState,
        Player player,
        ItemStack stack,
        int radius,
        boolean checkPickaxe,
        boolean checkAxe,
        boolean smeltstrike,
        boolean skipSameOreBlock,
        boolean skipTreeBlocks,
        boolean skipOrigin
    ) {
        Direction.Axis axis = player.getDirection().getAxis();
        // A pitch beyond 40 degrees up or down counts as looking vertically, and then the square
        // lies flat.
        boolean lookingVertical = player.getXRot() > 40.0F || player.getXRot() < -40.0F;

        for (int a = -radius; a <= radius; a++) {
            for (int b = -radius; b <= radius; b++) {
                // The square is built across the two axes other than the facing axis. Facing along
                // X gives a Y-Z wall: with radius 1, offsets run from (0,-1,-1) to (0,1,1).
                BlockPos target = switch (lookingVertical ? Direction.Axis.Y : axis) {
                    case X -> origin.offset(0, a, b);
                    case Y -> origin.offset(a, 0, b);
                    case Z -> origin.offset(a, b, 0);
                };

                BlockState targetState = level.getBlockState(target);
                if (targetState.isAir()) {
                    continue;
                }

                // The origin is handled before any of the filters below, so it is never tested for
                // tool correctness, hardness or tree membership.
                if (target.equals(origin)) {
                    if (!skipOrigin) {
                        breakTarget(level, target, targetState, player, stack, smeltstrike);
                    }
                    continue;
                }

                // These are the ore blocks that breakVein already handled.
                if (skipSameOreBlock && isOre(originState) && targetState.getBlock() == originState.getBlock()) {
                    continue;
                }

                if (skipTreeBlocks && isTreeNode(targetState)) {
                    continue;
                }

                // Unbreakable blocks, such as bedrock, have a negative destroy speed.
                if (targetState.getDestroySpeed(level, target) < 0.0F) {
                    continue;
                }

                // The pickaxe check drops blocks this tool cannot harvest, such as obsidian for a
                // low-tier pick.
                if (checkPickaxe && !stack.isCorrectToolForDrops(targetState)) {
                    continue;
                }

                if (checkAxe && !targetState.is(BlockTags.MINEABLE_WITH_AXE)) {
                    continue;
                }

                breakTarget(level, target, targetState, player, stack, smeltstrike);
            }
        }
    }

    /**
     * The boolean result is dropped here, since handleBlockBreak has no use for it. The same holds
     * for the hoe and shears wrappers below.
     */
    private static void breakSword(Level level, BlockPos origin, BlockState originState, Player player, ItemStack stack) {
        handleSwordBlockBreak(level, origin, originState, player, stack);
    }

    private static void breakHoe(Level level, BlockPos origin, BlockState originState, Player player, ItemStack stack) {
        handleHoeBlockBreak(level, origin, originState, player, stack);
    }

    private static void breakShears(Level level, BlockPos origin, BlockState originState, Player player, ItemStack stack) {
        handleShearsBlockBreak(level, origin, originState, player, stack);
    }

    /**
     * Flood fill through face-adjacent vegetation. The fill stops when the queue empties, when
     * maxBlocks positions have been visited (vegetation or not), or when the tool breaks and the
     * stack becomes empty.
     */
    public static void clearVegetationArea(Level level, BlockPos origin, Player player, ItemStack stack, int maxBlocks) {
        ArrayDeque<BlockPos> queue = new ArrayDeque<>();
        Set<BlockPos> visited = new HashSet<>();
        queue.add(origin);

        while (!queue.isEmpty() && visited.size() < maxBlocks && !stack.isEmpty()) {
            BlockPos current = queue.removeFirst();
            if (!visited.add(current)) {
                continue;
            }

            BlockState state = level.getBlockState(current);
            if (!isVegetationTarget(state)) {
                continue;
            }

            // Uses the world's own destroy with drops rather than breakTarget, so Magnetism and
            // Smeltstrike do not apply here.
            level.destroyBlock(current, true, player);
            damageTool(stack, player);

            for (Direction direction : Direction.values()) {
                BlockPos next = current.relative(direction);
                // The horizontal bound is 10 when maxBlocks exceeds 100 and 2 otherwise, and the
                // vertical bound is always 1. With cap 64 the box holds 5x3x5 = 75 positions, so
                // the cap can stop the fill before the box is full.
                if (Math.abs(next.getX() - origin.getX()) > (maxBlocks > 100 ? 10 : 2)
                    || Math.abs(next.getZ() - origin.getZ()) > (maxBlocks > 100 ? 10 : 2)
                    || Math.abs(next.getY() - origin.getY()) > 1) {
                    continue;
                }

                if (!visited.contains(next)) {
                    queue.add(next);
                }
            }
        }
    }

    /**
     * Breaks every vegetation block in a cube of side 2r+1 around origin, including the origin
     * itself. Each break goes through breakTarget, so Magnetism applies and each block costs
     * durability.
     */
    public static void clearShearsArea(Level level, BlockPos origin, Player player, ItemStack stack, int radius) {
        for (int x = -radius; x <= radius; x++) {
            for (int y = -radius; y <= radius; y++) {
                for (int z = -radius; z <= radius; z++) {
                    BlockPos target = origin.offset(x, y, z);
                    BlockState state = level.getBlockState(target);
                    if (isVegetationTarget(state)) {
                        breakTarget(level, target, state, player, stack, false);
                    }
                }
            }
        }
    }

    /**
     * Breadth-first fill over connected logs and leaves starting at origin. A position is
     * processed only the first time it leaves the queue, because visited.add returns false for
     * repeats.
     */
    private static void breakTree(Level level, BlockPos origin, Player player, ItemStack stack, BlockState originState) {
        ArrayDeque<BlockPos> queue = new ArrayDeque<>();
        Set<BlockPos> visited = new HashSet<>();
        queue.add(origin);

        // visited also counts air and other non-tree neighbours, so fewer than 128 tree blocks may
        // actually fall.
        while (!queue.isEmpty() && visited.size() < MAX_TREE_BLOCKS) {
            BlockPos current = queue.removeFirst();
            if (!visited.add(current)) {
                continue;
            }

            BlockState state = level.getBlockState(current);
            if (!isTreeNode(state)) {
                continue;
            }

            breakTarget(level, current, state, player, stack, false);

            for (Direction direction : Direction.values()) {
                queue.add(current.relative(direction));
            }
        }
    }

    /**
     * Breaks every block of the given type connected by faces to origin. Each break goes through
     * breakTarget, so durability is spent per block and Smeltstrike applies.
     */
    private static void breakVein(Level level, BlockPos origin, Block block, Player player, ItemStack stack, boolean smeltstrike) {
        ArrayDeque<BlockPos> queue = new ArrayDeque<>();
        Set<BlockPos> visited = new HashSet<>();
        queue.add(origin);

        while (!queue.isEmpty()) {
            BlockPos current = queue.removeFirst();
            if (!visited.add(current)) {
                continue;
            }

            BlockState state = level.getBlockState(current);
            if (state.getBlock() != block) {
                continue;
            }

            breakTarget(level, current, state, player, stack, smeltstrike);

            for (Direction direction : Direction.values()) {
                queue.add(current.relative(direction));
            }
        }
    }

    /**
     * Starting at origin, breaks up to 32 blocks in a straight line. The line stops at the first
     * air block or at a block not tagged as pickaxe-mineable.
     */
    private static void breakTunnel(Level level, BlockPos origin, BlockState originState, Player player, ItemStack stack, boolean smeltstrike) {
        Direction direction = getTunnelDirection(player);
        BlockPos current = origin;

        for (int i = 0; i < MAX_TUNNEL_BLOCKS; i++) {
            BlockState state = level.getBlockState(current);
            if (state.isAir() || !state.is(BlockTags.MINEABLE_WITH_PICKAXE)) {
                break;
            }

            breakTarget(level, current, state, player, stack, smeltstrike);
            current = current.relative(direction);
        }
    }

    /**
     * A positive pitch means looking down, so a steep view digs a vertical shaft; otherwise the
     * line follows the horizontal facing.
     */
    private static Direction getTunnelDirection(Player player) {
        if (player.getXRot() > 40.0F) {
            return Direction.DOWN;
        }
        if (player.getXRot() < -40.0F) {
            return Direction.UP;
        }
        return player.getDirection();
    }

    /**
     * A log counts as a tree when any leaves lie in a box from 4 blocks either side horizontally
     * and from 2 below to 8 above. That box holds 9x11x9 = 891 positions, checked until the first
     * match.
     */
    private static boolean isTreeStart(Level level, BlockState state, BlockPos origin) {
        if (!isTreeNode(state) || !state.is(BlockTags.LOGS)) {
            return false;
        }

        for (int dx = -4; dx <= 4; dx++) {
            for (int dy = -2; dy <= 8; dy++) {
                for (int dz = -4; dz <= 4; dz++) {
                    if (level.getBlockState(origin.offset(dx, dy, dz)).is(BlockTags.LEAVES)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    private static boolean isTreeNode(BlockState state) {
        return state.is(BlockTags.LOGS) || state.is(BlockTags.LEAVES);
    }

    /**
     * Drops are handled before the block is removed, so the block entity can still be passed to
     * the loot code. The removal then uses no drops, so items are not doubled.
     */
    private static void breakTarget(Level level, BlockPos pos, BlockState state, Player player, ItemStack stack, boolean smeltstrike) {
        if (state.isAir() || stack.isEmpty()) {
            return;
        }

        boolean hasMagnetism = SupertoolsEnchantments.hasMagnetism(level, stack);

        if (smeltstrike) {
            // A recognised ore yields exactly one smelted item in place of its normal drops. With
            // Magnetism, anything the inventory cannot take is dropped at the block.
            ItemStack smelted = getSmeltResult(state);
            if (!smelted.isEmpty()) {
                if (hasMagnetism && player != null) {
                    if (!player.getInventory().add(smelted)) {
                        Block.popResource(level, pos, smelted);
                    }
                } else {
                    Block.popResource(level, pos, smelted);
                }
            } else {
                // Blocks with no smelt result fall back to normal drops even when Smeltstrike is
                // on.
                dropOrMagnetize(state, level, pos, player, stack, hasMagnetism);
            }
        } else {
            dropOrMagnetize(state, level, pos, player, stack, hasMagnetism);
        }

        level.destroyBlock(pos, false);
        damageTool(stack, player);
    }

    private static void dropOrMagnetize(BlockState state, Level level, BlockPos pos, Player player, ItemStack stack, boolean hasMagnetism) {
        // Computing drops needs a ServerLevel, so Magnetism only takes effect on the server.
        // Elsewhere the drops are spawned as usual.
        if (hasMagnetism && player != null && level instanceof ServerLevel serverLevel) {
            List<ItemStack> drops = Block.getDrops(state, serverLevel, pos, level.getBlockEntity(pos), player, stack);
            for (ItemStack drop : drops) {
                // Inventory.add returning false means the item did not fit, and the leftover is
                // spawned at the broken block.
                if (!drop.isEmpty() && !player.getInventory().add(drop)) {
                    Block.popResource(level, pos, drop);
                }
            }
        } else {
            Block.dropResources(state, level, pos, level.getBlockEntity(pos), player, stack);
        }
    }

    /**
     * Matches the block's registry id as a string. An unlisted block, or a missing key turned into
     * "null", gives ItemStack.EMPTY, which tells breakTarget to use normal drops.
     */
    private static ItemStack getSmeltResult(BlockState state) {
        return switch (String.valueOf(BuiltInRegistries.BLOCK.getKey(state.getBlock()))) {
            case "minecraft:iron_ore", "minecraft:deepslate_iron_ore" -> new ItemStack(Items.IRON_INGOT);
            case "minecraft:gold_ore", "minecraft:deepslate_gold_ore", "minecraft:nether_gold_ore" -> new ItemStack(Items.GOLD_INGOT);
            case "minecraft:copper_ore", "minecraft:deepslate_copper_ore" -> new ItemStack(Items.COPPER_INGOT);
            case "minecraft:ancient_debris" -> new ItemStack(Items.NETHERITE_SCRAP);
            default -> ItemStack.EMPTY;
        };
    }

    /**
     * Covers the vanilla ore tags and also ancient debris, which is matched by id because it has
     * no ore tag here.
     */
    private static boolean isOre(BlockState state) {
        String id = String.valueOf(BuiltInRegistries.BLOCK.getKey(state.getBlock()));
        return state.is(BlockTags.IRON_ORES)
            || state.is(BlockTags.GOLD_ORES)
            || state.is(BlockTags.DIAMOND_ORES)
            || state.is(BlockTags.REDSTONE_ORES)
            || state.is(BlockTags.LAPIS_ORES)
            || state.is(BlockTags.COAL_ORES)
            || state.is(BlockTags.EMERALD_ORES)
            || state.is(BlockTags.COPPER_ORES)
            || "minecraft:ancient_debris".equals(id);
    }

    /**
     * Any match makes a block a target for the sword's Verdant Purge and for the shears' area
     * clear.
     */
    public static boolean isVegetationTarget(BlockState state) {
        return state.is(BlockTags.FLOWERS)
            || state.is(BlockTags.LEAVES)
            || state.is(Blocks.VINE)
            || state.is(Blocks.SHORT_GRASS)
            || state.is(Blocks.TALL_GRASS)
            || state.is(Blocks.FERN)
            || state.is(Blocks.LARGE_FERN)
            || state.is(Blocks.WEEPING_VINES)
            || state.is(Blocks.WEEPING_VINES_PLANT)
            || state.is(Blocks.TWISTING_VINES)
            || state.is(Blocks.TWISTING_VINES_PLANT)
            || state.is(Blocks.CAVE_VINES)
            || state.is(Blocks.CAVE_VINES_PLANT)
            || state.is(Blocks.KELP)
            || state.is(Blocks.KELP_PLANT)
            || state.is(Blocks.SEAGRASS)
            || state.is(Blocks.TALL_SEAGRASS);
    }

    private static boolean isSculkTarget(BlockState state) {
        return state.is(Blocks.SCULK)
            || state.is(Blocks.SCULK_VEIN)
            || state.is(Blocks.SCULK_SENSOR)
            || state.is(Blocks.SCULK_SHRIEKER)
            || state.is(Blocks.SCULK_CATALYST);
    }

    /**
     * Scans slots in order and returns the first slot holding one of the four supported seeds,
     * paired with its crop block at age zero. Slot order decides the choice, not seed type, and
     * null means no seeds are held.
     */
    private static SeedPlant findSeedPlant(Player player) {
        Inventory inventory = player.getInventory();
        for (int slot = 0; slot < inventory.getContainerSize(); slot++) {
            ItemStack itemStack = inventory.getItem(slot);
            if (itemStack.isEmpty()) {
                continue;
            }

            if (itemStack.is(Items.WHEAT_SEEDS)) {
                return new SeedPlant(slot, Items.WHEAT_SEEDS, Blocks.WHEAT.defaultBlockState());
            }
            if (itemStack.is(Items.BEETROOT_SEEDS)) {
                return new SeedPlant(slot, Items.BEETROOT_SEEDS, Blocks.BEETROOTS.defaultBlockState());
            }
            if (itemStack.is(Items.PUMPKIN_SEEDS)) {
                return new SeedPlant(slot, Items.PUMPKIN_SEEDS, Blocks.PUMPKIN_STEM.defaultBlockState());
            }
            if (itemStack.is(Items.MELON_SEEDS)) {
                return new SeedPlant(slot, Items.MELON_SEEDS, Blocks.MELON_STEM.defaultBlockState());
            }
        }

        return null;
    }

    private static void consumeSeed(Player player, Item seedItem) {
        Inventory inventory = player.getInventory();
        for (int slot = 0; slot < inventory.getContainerSize(); slot++) {
            ItemStack itemStack = inventory.getItem(slot);
            if (itemStack.is(seedItem)) {
                // Removes one seed; an emptied stack is replaced with the shared empty stack and
                // the inventory is marked changed.
                itemStack.shrink(1);
                if (itemStack.isEmpty()) {
                    inventory.setItem(slot, ItemStack.EMPTY);
                }
                inventory.setChanged();
                return;
            }
        }
    }

    /**
     * Costs one point of durability from the main-hand slot, which may break the tool.
     * Creative-mode players take no wear.
     */
    private static void damageTool(ItemStack stack, Player player) {
        if (!player.getAbilities().instabuild) {
            stack.hurtAndBreak(1, player, EquipmentSlot.MAINHAND);
        }
    }

    /**
     * slot records where findSeedPlant found the seed, seedItem is what consumeSeed removes, and
     * cropState is the block placed on the farmland.
     */
    private record SeedPlant(int slot, Item seedItem, BlockState cropState) {
    }
}
