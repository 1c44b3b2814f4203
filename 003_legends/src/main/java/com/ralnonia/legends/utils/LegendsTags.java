/*
 * Tag keys in the legendsmod namespace, grouped by registry. Blocks holds block tag keys built
 * with BlockTags.create, and Items holds a matching factory built with ItemTags.create.
 */
package com.ralnonia.legends.utils;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class LegendsTags {
	public static class Blocks {
		public static final TagKey<Block> NEEDS_STEEL_TOOL = tag("needs_steel_tool");
		public static final TagKey<Block> NEEDS_RED_DIAMOND_TOOL = tag("needs_red_diamond_tool");
		public static final TagKey<Block> BULLET_FRAGILE = tag("bullet_fragile");
		public static final TagKey<Block> FLIGHT_VAULT_BREAKABLE = tag("flight_vault_breakable");

		/**
		 * Each call builds the key legendsmod:<name>, e.g. tag("bullet_fragile") gives
		 * legendsmod:bullet_fragile.
		 */
		private static TagKey<Block> tag(String name) {
			return BlockTags.create(new ResourceLocation("legendsmod", name));
		}
	}

	public static class Items {
		/**
		 * Same pattern as the block helper, but through ItemTags.create.
		 */
		private static TagKey<Item> tag(String name) {
			return ItemTags.create(new ResourceLocation("legendsmod", name));
		}
	}
}
