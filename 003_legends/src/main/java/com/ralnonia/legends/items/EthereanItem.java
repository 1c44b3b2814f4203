/*
 * A plain item type with no behaviour beyond the properties passed to it.
 */
package com.ralnonia.legends.items;

import net.minecraft.world.item.Item;

public class EthereanItem extends Item {
    public EthereanItem(Properties pProperties) {
        super(pProperties);
    }
}
