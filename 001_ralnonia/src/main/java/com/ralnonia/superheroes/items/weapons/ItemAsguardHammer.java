package com.ralnonia.superheroes.items.weapons;

import net.minecraft.item.Item;
import net.minecraft.item.ItemSword;

/**
 * Base of the Asgardian hammers (Mjolnir, Stormbreaker): a melee weapon of the given material.
 */
public class ItemAsguardHammer extends ItemSword {

    public ItemAsguardHammer(Item.ToolMaterial mat) {
        super(mat);
    }
}
