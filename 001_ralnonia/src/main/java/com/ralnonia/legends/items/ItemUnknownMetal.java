package com.ralnonia.legends.items;

/**
 * A plain crafting material (see ItemMaterial).
 */
public class ItemUnknownMetal extends ItemMaterial {

	public ItemUnknownMetal(String iconName) {
		super(iconName);
	}
}
