// Example host, standing in for NeoForge and the game: starts the mod on a new mod bus, then a player
// with a super pickaxe (Smeltstrike, Magnetism) breaks an iron ore in a 5x5 stone wall, facing north.

import com.blogspot.cydebex.SupertoolsEnchantments;
import com.blogspot.cydebex.supertools;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.BlockEvent;

public final class ExampleHost {
	public static void main(String[] args) {
		// Constructs the mod by hand on a fresh bus that nothing posts to, so the creative-tab
		// listener never runs; in NeoForge the loader constructs the @Mod class and passes it its
		// mod bus.
		new supertools(BusBuilder.builder().build());
		ServerLevel level = new ServerLevel();
		for (int x = -2; x <= 2; x++) {
			for (int y = 62; y <= 66; y++) {
				level.setBlock(new BlockPos(x, y, 0), Blocks.STONE.defaultBlockState(), Block.UPDATE_ALL);
			}
		}
		BlockPos origin = new BlockPos(0, 64, 0);
		level.setBlock(origin, Blocks.IRON_ORE.defaultBlockState(), Block.UPDATE_ALL);

		Player player = new Player();
		player.setYRot(180);
		ItemStack pickaxe = new ItemStack(supertools.SUPER_PICKAXE.get());
		pickaxe.enchant(level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(SupertoolsEnchantments.SMELTSTRIKE), 1);
		pickaxe.enchant(level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(SupertoolsEnchantments.MAGNETISM), 1);
		player.getInventory().setItem(0, pickaxe);

		NeoForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, origin, level.getBlockState(origin), player));

		int left = 0;
		for (int x = -2; x <= 2; x++) {
			for (int y = 62; y <= 66; y++) {
				left += level.getBlockState(new BlockPos(x, y, 0)).isAir() ? 0 : 1;
			}
		}
		System.out.println("Blocks left in the 5x5 wall: " + left);
		int stone = 0;
		int ingots = 0;
		for (int slot = 0; slot < player.getInventory().getContainerSize(); slot++) {
			ItemStack stack = player.getInventory().getItem(slot);
			stone += stack.is(Blocks.STONE.asItem()) ? stack.getCount() : 0;
			ingots += stack.is(Items.IRON_INGOT) ? stack.getCount() : 0;
		}
		System.out.println("Inventory: " + stone + " stone, " + ingots + " iron ingot; dropped on the ground: " + level.drops.size());
		System.out.println("Pickaxe durability used: " + pickaxe.getDamageValue());
	}
}
