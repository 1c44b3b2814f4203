package com.ralnonia.superheroes.items.weapons;

import com.ralnonia.legends.items.weapons.ItemPistol;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import net.minecraft.item.Item;

/**
 * A pair of pistols, one in each hand (Deadpool, Red Hood).
 */
public class ItemPistols extends ItemPistol {

    public ItemPistols(Item.ToolMaterial mat, float damage) {
        super(mat, damage);
        this.func_77637_a(SuperHeroesCreativeTabs.sumWeaponsTab);
    }
}
