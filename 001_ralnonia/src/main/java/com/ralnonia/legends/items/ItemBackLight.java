package com.ralnonia.legends.items;

/**
 * A plain crafting material (see ItemMaterial).
 */
public class ItemBackLight extends ItemMaterial {

	public ItemBackLight(String iconName) {
		super(iconName);
	}
}
