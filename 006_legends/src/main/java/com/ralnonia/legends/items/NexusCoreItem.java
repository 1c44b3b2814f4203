package com.ralnonia.legends.items;

import net.minecraft.world.item.Item;

/** A power core for the nexus; its most damage (4, 8 or 12 uses) sets its tier, which the nexus reads. */
public class NexusCoreItem extends Item {
    public NexusCoreItem(Item.Properties properties) {
        super(properties);
    }
}
