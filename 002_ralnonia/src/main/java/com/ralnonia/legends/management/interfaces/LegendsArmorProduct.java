/*
 * Contract letting an implementer replace the icon of a given Item.
 */
package com.ralnonia.legends.management.interfaces;

import net.minecraft.item.Item;

public interface LegendsArmorProduct
{

	void overrideIcon(Item i);

}
