package com.ralnonia.superheroes.items.weapons;

import net.minecraft.item.Item;

/**
 * Captain America's shield, made and used as the Winter Soldier's.
 */
public class ItemCapShield extends ItemCapWinterSoldierShield
{
	public ItemCapShield(Item.ToolMaterial mat, float damage)
	{
		super(mat, damage);
	}
}
