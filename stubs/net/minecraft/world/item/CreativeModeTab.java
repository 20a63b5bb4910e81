// Stand-in for Minecraft: a creative inventory tab.
package net.minecraft.world.item;

import net.minecraft.core.HolderLookup;

public final class CreativeModeTab {
	public record ItemDisplayParameters(HolderLookup.Provider holders) {
	}
}
