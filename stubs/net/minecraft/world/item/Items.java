// Stand-in for Minecraft: the items the mod names.
package net.minecraft.world.item;

/**
 * Each entry is a plain item with no durability or tag.
 */
public final class Items {
	public static final Item IRON_INGOT = item();
	public static final Item GOLD_INGOT = item();
	public static final Item COPPER_INGOT = item();
	public static final Item NETHERITE_SCRAP = item();
	public static final Item WHEAT_SEEDS = item();
	public static final Item BEETROOT_SEEDS = item();
	public static final Item PUMPKIN_SEEDS = item();
	public static final Item MELON_SEEDS = item();
	public static final Item ENCHANTED_BOOK = item();

	private static Item item() {
		return new Item(new Item.Properties());
	}
}
