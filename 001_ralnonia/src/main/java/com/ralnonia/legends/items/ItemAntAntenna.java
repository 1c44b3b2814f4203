package com.ralnonia.legends.items;

/**
 * A plain crafting material (see ItemMaterial).
 */
public class ItemAntAntenna extends ItemMaterial {

	public ItemAntAntenna(String iconName) {
		super(iconName);
	}
}
