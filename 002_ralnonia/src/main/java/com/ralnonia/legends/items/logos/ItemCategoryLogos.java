/*
 * Base for the logo items: stacks of up to 64, placed in no creative tab.
 */
package com.ralnonia.legends.items.logos;

import net.minecraft.item.Item;

public class ItemCategoryLogos extends Item
{
    public ItemCategoryLogos()
    {
        this.func_77625_d(64);
        this.func_77637_a(null);
    }
}
