/*
 * Adds nothing to ItemPistol; it passes the material and damage straight to its constructor.
 */
package com.ralnonia.legends.items.weapons;

import net.minecraft.item.Item;

/**
 * The one-handed pistol.
 */
public class ItemSinglePistol extends ItemPistol {

    public ItemSinglePistol(Item.ToolMaterial mat, float damage) {
        super(mat, damage);
    }
}
