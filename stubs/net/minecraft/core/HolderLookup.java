// Stand-in for Minecraft: finds the entries of a registry.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface HolderLookup<T> {
	Holder<T> getOrThrow(ResourceKey<T> key);

	interface Provider {
		<T> HolderLookup<T> lookupOrThrow(ResourceKey<? extends Registry<T>> registry);
	}
}
