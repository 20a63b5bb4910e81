// Stand-in for Minecraft: data-driven registries, read from data/<namespace>/<registry>/<path>.json on the class path.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface RegistryAccess extends HolderLookup.Provider {
	@Override
	default <T> HolderLookup<T> lookupOrThrow(ResourceKey<? extends Registry<T>> registry) {
		return key -> {
			// Only checks that the entry's JSON file is on the class path, without reading it; the
			// game builds these registries from loaded data.
			String file = "data/" + key.location().namespace() + "/" + registry.location().path() + "/" + key.location().path() + ".json";
			if (RegistryAccess.class.getClassLoader().getResource(file) == null) {
				throw new IllegalStateException("Missing key in " + registry.location() + ": " + key.location());
			}
			return new Holder<>(key);
		};
	}
}
