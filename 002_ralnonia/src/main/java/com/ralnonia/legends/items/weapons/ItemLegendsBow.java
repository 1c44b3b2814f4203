/*
 * Extends ItemBow and adds nothing, so it keeps all bow behavior.
 */
package com.ralnonia.legends.items.weapons;

import net.minecraft.item.ItemBow;

public class ItemLegendsBow extends ItemBow {
}
