// Stand-in for NeoForge: an item that exists once its register is registered.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;

public class DeferredItem<T extends Item> implements Supplier<T> {
	T value;

	@Override
	public T get() {
		if (value == null) {
			throw new IllegalStateException("Item not registered yet");
		}
		return value;
	}
}
