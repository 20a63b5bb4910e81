// Stand-in for Minecraft: an item, with the durability and the mineable block tag of a tool.
package net.minecraft.world.item;

import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

/**
 * Tool properties keep only durability and one mineable tag, so being the correct tool comes down
 * to a tag check.
 */
public class Item {
	final int maxDamage;
	final TagKey<Block> mineable;

	public Item(Properties properties) {
		maxDamage = properties.durability;
		mineable = properties.mineable;
	}

	public static class Properties {
		private int durability;
		private TagKey<Block> mineable;

		public Properties durability(int durability) {
			this.durability = durability;
			return this;
		}

		/**
		 * Attack damage and speed are ignored here, unlike Minecraft, which turns them into
		 * attribute modifiers.
		 */
		public Properties pickaxe(ToolMaterial material, float attackDamage, float attackSpeed) {
			return tool(material, BlockTags.MINEABLE_WITH_PICKAXE);
		}

		public Properties axe(ToolMaterial material, float attackDamage, float attackSpeed) {
			return tool(material, BlockTags.MINEABLE_WITH_AXE);
		}

		public Properties shovel(ToolMaterial material, float attackDamage, float attackSpeed) {
			return tool(material, BlockTags.MINEABLE_WITH_SHOVEL);
		}

		public Properties hoe(ToolMaterial material, float attackDamage, float attackSpeed) {
			return tool(material, BlockTags.MINEABLE_WITH_HOE);
		}

		public Properties sword(ToolMaterial material, float attackDamage, float attackSpeed) {
			return tool(material, null);
		}

		private Properties tool(ToolMaterial material, TagKey<Block> mineable) {
			this.mineable = mineable;
			return durability(material.durability());
		}
	}
}
