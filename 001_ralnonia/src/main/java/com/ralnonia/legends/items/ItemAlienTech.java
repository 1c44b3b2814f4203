package com.ralnonia.legends.items;

/**
 * A plain crafting material (see ItemMaterial).
 */
public class ItemAlienTech extends ItemMaterial {

	public ItemAlienTech(String iconName) {
		super(iconName);
	}
}
