/*
 * Registers six netherite-tier tool items through one deferred register and wires three listeners:
 * a creative-tab filler on the mod bus, and block-break and right-click handlers on the game bus.
 * Breaks go to SupertoolMechanics.handleBlockBreak with the event's level, position, state and
 * player. Right-clicks are dispatched on the held stack to the hoe, shovel or shears logic. The
 * DeferredItem fields resolve to items only once the register is attached and registration has
 * run.
 */
package com.blogspot.cydebex;

import java.util.List;

import com.blogspot.cydebex.procedures.SupertoolsShearsRightclickedOnBlockProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShearsItem;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * The mod's start class: registers the six super tools, offers them and the enchanted books in
 * the creative tab, and hands block breaks and right-clicks to SupertoolMechanics.
 */
@Mod(supertools.MODID)
public class supertools {
	public static final String MODID = "supertools";
	public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(MODID);
	/**
	 * The two floats are the attack damage and attack speed modifiers, and each tool's pair
	 * matches the vanilla netherite tool of its kind.
	 */
	public static final DeferredItem<Item> SUPER_AXE = ITEMS.registerItem("super_axe", Item::new, new Item.Properties().axe(ToolMaterial.NETHERITE, 5.0F, -3.0F));
	public static final DeferredItem<Item> SUPER_PICKAXE = ITEMS.registerItem("super_pickaxe", Item::new, new Item.Properties().pickaxe(ToolMaterial.NETHERITE, 1.0F, -2.8F));
	public static final DeferredItem<Item> SUPER_SHOVEL = ITEMS.registerItem("super_shovel", Item::new, new Item.Properties().shovel(ToolMaterial.NETHERITE, 1.5F, -3.0F));
	public static final DeferredItem<Item> SUPER_SWORD = ITEMS.registerItem("super_sword", Item::new, new Item.Properties().sword(ToolMaterial.NETHERITE, 3.0F, -2.4F));
	public static final DeferredItem<Item> SUPER_HOE = ITEMS.registerItem("super_hoe", Item::new, new Item.Properties().hoe(ToolMaterial.NETHERITE, -4.0F, 0.0F));
	/**
	 * Shears take no tool material, so only the netherite durability is borrowed, and ShearsItem
	 * supplies the item's behaviour.
	 */
	public static final DeferredItem<Item> SUPER_SHEARS = ITEMS.registerItem("super_shears", ShearsItem::new, new Item.Properties().durability(ToolMaterial.NETHERITE.durability()));

	public supertools(IEventBus modEventBus) {
		// The register is attached first so the DeferredItem fields can resolve; the listeners
		// below call get() only when their events fire.
		ITEMS.register(modEventBus);
		modEventBus.addListener(BuildCreativeModeTabContentsEvent.class, supertools::addCreative);
		// There is no held-item check here, so every break, with any tool or none, reaches
		// handleBlockBreak.
		NeoForge.EVENT_BUS.addListener(BlockEvent.BreakEvent.class, event -> SupertoolMechanics.handleBlockBreak(event.getLevel(), event.getPos(), event.getState(), event.getPlayer()));
		NeoForge.EVENT_BUS.addListener(PlayerInteractEvent.RightClickBlock.class, supertools::onRightClickBlock);
	}

	/**
	 * Only the first matching tool acts, and any other stack does nothing; the event is not
	 * cancelled here.
	 */
	private static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		Level level = event.getLevel();
		BlockPos pos = event.getPos();
		ItemStack stack = event.getItemStack();
		Player player = event.getEntity();
		if (stack.is(SUPER_HOE.get())) {
			// Tilling runs before sowing so the seeds find farmland, which lets grass clicked with
			// Seed Sower become planted farmland in one click.
			SupertoolMechanics.tillArea(level, pos, stack, player);
			SupertoolMechanics.autoPlantSeeds(level, pos, stack, player);
		} else if (stack.is(SUPER_SHOVEL.get())) {
			SupertoolMechanics.pathArea(level, pos, stack, player);
		} else if (stack.is(SUPER_SHEARS.get())) {
			SupertoolsShearsRightclickedOnBlockProcedure.execute(level, pos.getX(), pos.getY(), pos.getZ(), stack, player);
		}
	}

	private static void addCreative(BuildCreativeModeTabContentsEvent event) {
		// Every other tab gets nothing, so the tools and books appear only under Tools and
		// Utilities.
		if (event.getTabKey() != CreativeModeTabs.TOOLS_AND_UTILITIES) {
			return;
		}
		// The order matters to anything reading the tab by index: the six tools come first, then
		// the ten books.
		for (DeferredItem<Item> tool : List.of(SUPER_AXE, SUPER_PICKAXE, SUPER_SHOVEL, SUPER_SWORD, SUPER_HOE, SUPER_SHEARS)) {
			event.accept(new ItemStack(tool.get()));
		}
		// The holder lookup turns each enchantment key into a registry entry for its book, and
		// each book also carries its one-line description.
		HolderLookup.Provider holders = event.getParameters().holders();
		event.accept(SupertoolsEnchantments.createBook(holders, SupertoolsEnchantments.AREA_SURGE, "The tools' areas grow from 3x3 to 5x5."));
		event.accept(SupertoolsEnchantments.createBook(holders, SupertoolsEnchantments.TIMBERFALL, "The axe fells a whole tree from a log with leaves nearby."));
		event.accept(SupertoolsEnchantments.createBook(holders, SupertoolsEnchantments.SMELTSTRIKE, "Iron, gold and copper ores and ancient debris drop smelted."));
		event.accept(SupertoolsEnchantments.createBook(holders, SupertoolsEnchantments.VEINMINER, "The pickaxe mines the whole connected vein of an ore."));
		event.accept(SupertoolsEnchantments.createBook(holders, SupertoolsEnchantments.TUNNEL_MINER, "The pickaxe mines a straight tunnel up to 32 blocks long."));
		event.accept(SupertoolsEnchantments.createBook(holders, SupertoolsEnchantments.SCULK_SWEEP, "The hoe clears the sculk around a broken sculk block."));
		event.accept(SupertoolsEnchantments.createBook(holders, SupertoolsEnchantments.LEAF_CLEANER, "The shears clear a 5x5x5 cube instead of 3x3x3."));
		event.accept(SupertoolsEnchantments.createBook(holders, SupertoolsEnchantments.VERDANT_PURGE, "The sword clears the connected grass, flowers and vines."));
		event.accept(SupertoolsEnchantments.createBook(holders, SupertoolsEnchantments.SEED_SOWER, "The hoe plants seeds from the inventory on tilled farmland."));
		event.accept(SupertoolsEnchantments.createBook(holders, SupertoolsEnchantments.MAGNETISM, "Drops go straight into the inventory."));
	}
}
