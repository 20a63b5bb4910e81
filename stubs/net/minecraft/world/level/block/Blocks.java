// Stand-in for Minecraft: the blocks the mod and its tests name, each with its tags and registry id.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;

/**
 * Each block carries only the tags listed here, fixed at construction, whereas Minecraft loads
 * tags from data; blocks with no tool tag, like grass and vines, suit no tool here.
 */
public final class Blocks {
	public static final Block AIR = register("air");
	/**
	 * Only bedrock is unbreakable; every other block gets destroy time 1.0 here, unlike Minecraft,
	 * where grass and plants break instantly.
	 */
	public static final Block BEDROCK = Registry.register(BuiltInRegistries.BLOCK, "bedrock", new Block(-1.0F));
	public static final Block SHULKER_BOX = register("shulker_box", BlockTags.MINEABLE_WITH_PICKAXE);
	public static final Block STONE = register("stone", BlockTags.MINEABLE_WITH_PICKAXE);
	public static final Block DIRT = register("dirt", BlockTags.MINEABLE_WITH_SHOVEL);
	public static final Block GRASS_BLOCK = register("grass_block", BlockTags.MINEABLE_WITH_SHOVEL);
	public static final Block FARMLAND = register("farmland", BlockTags.MINEABLE_WITH_SHOVEL);
	public static final Block DIRT_PATH = register("dirt_path", BlockTags.MINEABLE_WITH_SHOVEL);
	public static final Block IRON_ORE = register("iron_ore", BlockTags.MINEABLE_WITH_PICKAXE, BlockTags.IRON_ORES);
	public static final Block COAL_ORE = register("coal_ore", BlockTags.MINEABLE_WITH_PICKAXE, BlockTags.COAL_ORES);
	public static final Block OAK_LOG = register("oak_log", BlockTags.MINEABLE_WITH_AXE, BlockTags.LOGS);
	public static final Block OAK_PLANKS = register("oak_planks", BlockTags.MINEABLE_WITH_AXE);
	public static final Block OAK_LEAVES = register("oak_leaves", BlockTags.MINEABLE_WITH_HOE, BlockTags.LEAVES);
	public static final Block POPPY = register("poppy", BlockTags.FLOWERS);
	public static final Block VINE = register("vine", BlockTags.MINEABLE_WITH_AXE);
	public static final Block SHORT_GRASS = register("short_grass");
	public static final Block TALL_GRASS = register("tall_grass");
	public static final Block FERN = register("fern");
	public static final Block LARGE_FERN = register("large_fern");
	public static final Block WEEPING_VINES = register("weeping_vines");
	public static final Block WEEPING_VINES_PLANT = register("weeping_vines_plant");
	public static final Block TWISTING_VINES = register("twisting_vines");
	public static final Block TWISTING_VINES_PLANT = register("twisting_vines_plant");
	public static final Block CAVE_VINES = register("cave_vines");
	public static final Block CAVE_VINES_PLANT = register("cave_vines_plant");
	public static final Block KELP = register("kelp");
	public static final Block KELP_PLANT = register("kelp_plant");
	public static final Block SEAGRASS = register("seagrass");
	public static final Block TALL_SEAGRASS = register("tall_seagrass");
	public static final Block SCULK = register("sculk", BlockTags.MINEABLE_WITH_HOE);
	public static final Block SCULK_VEIN = register("sculk_vein");
	public static final Block SCULK_SENSOR = register("sculk_sensor", BlockTags.MINEABLE_WITH_HOE);
	public static final Block SCULK_SHRIEKER = register("sculk_shrieker", BlockTags.MINEABLE_WITH_HOE);
	public static final Block SCULK_CATALYST = register("sculk_catalyst", BlockTags.MINEABLE_WITH_HOE);
	public static final Block WHEAT = register("wheat");
	public static final Block BEETROOTS = register("beetroots");
	public static final Block PUMPKIN_STEM = register("pumpkin_stem");
	public static final Block MELON_STEM = register("melon_stem");

	@SafeVarargs
	private static Block register(String name, TagKey<Block>... tags) {
		return Registry.register(BuiltInRegistries.BLOCK, name, new Block(tags));
	}
}
