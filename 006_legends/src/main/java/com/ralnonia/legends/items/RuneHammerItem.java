/*
 * Item subclass that adds no behavior; properties go straight to Item.
 */
package com.ralnonia.legends.items;

import net.minecraft.world.item.Item;

public class RuneHammerItem extends Item {
    public RuneHammerItem(Properties properties) {
        super(properties);
    }
}
