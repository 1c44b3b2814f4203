package com.ralnonia.legends.armors;

import net.minecraft.item.ItemArmor;

/**
 * Common base type for the mod's suit pieces. It only forwards its constructor arguments to
 * ItemArmor.
 */
public abstract class AbstractLegendsSuit extends ItemArmor {

	public AbstractLegendsSuit(ArmorMaterial material, int renderIndex,int armorType) {
		super(material, renderIndex,armorType);
	}
	
}
