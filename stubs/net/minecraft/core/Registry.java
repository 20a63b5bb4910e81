// Stand-in for Minecraft: a registry that names its values.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;

public class Registry<T> {
	private final Map<T, Identifier> keys = new HashMap<>();

	public static <T> T register(Registry<? super T> registry, String name, T value) {
		registry.keys.put(value, Identifier.parse(name));
		return value;
	}

	public Identifier getKey(T value) {
		return keys.get(value);
	}
}
