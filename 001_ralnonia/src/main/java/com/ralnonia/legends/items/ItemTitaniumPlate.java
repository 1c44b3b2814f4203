package com.ralnonia.legends.items;

/**
 * A plain crafting material (see ItemMaterial).
 */
public class ItemTitaniumPlate extends ItemMaterial {

	public ItemTitaniumPlate(String iconName) {
		super(iconName);
	}
}
