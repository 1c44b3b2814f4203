/*
 * An item type that applies m_41487_(1) to its properties before construction and adds nothing
 * else.
 */
package com.ralnonia.legends.items;

import net.minecraft.world.item.Item;

public class IconItem extends Item {
    public IconItem(Properties prop) {
        super(prop.m_41487_(1));
    }
}
