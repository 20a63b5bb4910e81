// Stand-in for NeoForge: entries made when the register is registered on the mod bus.
package net.neoforged.neoforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;

/**
 * register creates the items at once and ignores the bus; NeoForge waits for the registry event.
 */
public class DeferredRegister<T> {
	final List<Runnable> entries = new ArrayList<>();

	public static Items createItems(String modid) {
		return new Items();
	}

	public void register(IEventBus bus) {
		entries.forEach(Runnable::run);
	}

	public static class Items extends DeferredRegister<Item> {
		public <I extends Item> DeferredItem<I> registerItem(String name, Function<Item.Properties, ? extends I> factory, Item.Properties properties) {
			DeferredItem<I> item = new DeferredItem<>();
			entries.add(() -> item.value = factory.apply(properties));
			return item;
		}
	}
}
