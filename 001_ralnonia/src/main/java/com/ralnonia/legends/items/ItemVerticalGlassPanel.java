package com.ralnonia.legends.items;

/**
 * A plain crafting material (see ItemMaterial).
 */
public class ItemVerticalGlassPanel extends ItemMaterial {

	public ItemVerticalGlassPanel(String iconName) {
		super(iconName);
	}
}
