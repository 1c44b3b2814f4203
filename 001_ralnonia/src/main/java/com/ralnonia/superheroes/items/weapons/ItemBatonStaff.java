package com.ralnonia.superheroes.items.weapons;

import com.ralnonia.superheroes.items.batgadgets.ItemBoStaff;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import net.minecraft.item.Item;

/**
 * The baton staff: the bo staff's counter move, listed with the weapons.
 */
public class ItemBatonStaff extends ItemBoStaff {

    public ItemBatonStaff(Item.ToolMaterial mat, float damage) {
        super(mat, damage);
        this.func_77637_a(SuperHeroesCreativeTabs.sumWeaponsTab);
    }
}
