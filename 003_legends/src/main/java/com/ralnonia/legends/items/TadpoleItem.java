/*
 * Declares an item with no behaviour beyond Item's; the constructor only forwards its properties.
 */
package com.ralnonia.legends.items;

import net.minecraft.world.item.Item;

public class TadpoleItem extends Item {
    public TadpoleItem(Properties properties) {
        super(properties);
    }
}
