/*
 * A heat gun variant that keeps all of ItemHeatGun's behavior unchanged.
 */
package com.ralnonia.superheroes.items.weapons;

import net.minecraft.item.Item;

public class ItemHeatGunCW extends ItemHeatGun {

    public ItemHeatGunCW(Item.ToolMaterial mat, float damage) {
        super(mat, damage);
    }
}
