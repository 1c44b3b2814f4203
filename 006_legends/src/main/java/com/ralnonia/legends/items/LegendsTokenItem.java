package com.ralnonia.legends.items;

import net.minecraft.world.item.Item;

/** The legends token, a rare item. */
public class LegendsTokenItem extends Item {
    public LegendsTokenItem(Item.Properties properties) {
        super(properties);
    }
}
