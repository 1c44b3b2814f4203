package com.ralnonia.legends.items;

/**
 * A plain crafting material (see ItemMaterial).
 */
public class ItemStraw extends ItemMaterial {

	public ItemStraw(String iconName) {
		super(iconName);
	}
}
