package com.ralnonia.legends.items;

/**
 * A plain crafting material (see ItemMaterial).
 */
public class ItemBlood extends ItemMaterial {

	public ItemBlood(String iconName) {
		super(iconName);
	}
}
