/*
 * Empty Item subclass, the shared parent type of the shown lightsaber parts.
 */
package com.ralnonia.starwars.items;

import net.minecraft.item.Item;

public class ItemLightsaberBasicPart extends Item {
}
