package com.ralnonia.legends.items;

import net.minecraft.item.Item;
import net.minecraft.item.ItemSword;

/**
 * Base of the scythes: a melee weapon of the given material.
 */
public class ItemLegendsScythe extends ItemSword {

	public ItemLegendsScythe(Item.ToolMaterial mat) {
		super(mat);
	}
}
