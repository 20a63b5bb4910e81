// Stand-in for Minecraft: the block tags the mod checks.
package net.minecraft.tags;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

public final class BlockTags {
	public static final TagKey<Block> MINEABLE_WITH_AXE = create("mineable/axe");
	public static final TagKey<Block> MINEABLE_WITH_HOE = create("mineable/hoe");
	public static final TagKey<Block> MINEABLE_WITH_PICKAXE = create("mineable/pickaxe");
	public static final TagKey<Block> MINEABLE_WITH_SHOVEL = create("mineable/shovel");
	public static final TagKey<Block> LOGS = create("logs");
	public static final TagKey<Block> LEAVES = create("leaves");
	public static final TagKey<Block> FLOWERS = create("flowers");
	public static final TagKey<Block> IRON_ORES = create("iron_ores");
	public static final TagKey<Block> GOLD_ORES = create("gold_ores");
	public static final TagKey<Block> DIAMOND_ORES = create("diamond_ores");
	public static final TagKey<Block> REDSTONE_ORES = create("redstone_ores");
	public static final TagKey<Block> LAPIS_ORES = create("lapis_ores");
	public static final TagKey<Block> COAL_ORES = create("coal_ores");
	public static final TagKey<Block> EMERALD_ORES = create("emerald_ores");
	public static final TagKey<Block> COPPER_ORES = create("copper_ores");

	/**
	 * Keys here hold only the name; the game's TagKey also names its registry.
	 */
	private static TagKey<Block> create(String name) {
		return new TagKey<>(Identifier.parse(name));
	}
}
