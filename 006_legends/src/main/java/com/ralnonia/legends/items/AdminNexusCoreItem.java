package com.ralnonia.legends.items;

import net.minecraft.world.item.Item;

/** The admin's power core: the nexus runs on it at the highest tier without wearing it. */
public class AdminNexusCoreItem extends Item {
    public AdminNexusCoreItem(Item.Properties properties) {
        super(properties);
    }
}
