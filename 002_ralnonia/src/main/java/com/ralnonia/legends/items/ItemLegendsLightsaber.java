/*
 * A sword item that adds nothing to ItemSword. The caller chooses its tool material.
 */
package com.ralnonia.legends.items;

import net.minecraft.item.Item;
import net.minecraft.item.ItemSword;

public class ItemLegendsLightsaber extends ItemSword {

	public ItemLegendsLightsaber(Item.ToolMaterial mat) {
		super(mat);
	}

}
