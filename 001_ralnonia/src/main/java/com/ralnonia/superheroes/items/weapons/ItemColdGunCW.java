/*
 * Passes material and damage to ItemColdGun and overrides nothing, so it behaves the same.
 */
package com.ralnonia.superheroes.items.weapons;

import net.minecraft.item.Item;

public class ItemColdGunCW extends ItemColdGun
{
	public ItemColdGunCW(Item.ToolMaterial mat, float damage) {
		super(mat, damage);
	}
}
