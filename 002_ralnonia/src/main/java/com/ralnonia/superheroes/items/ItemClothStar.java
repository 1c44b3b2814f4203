/*
 * Defines a basic item placed in sumItemsTab that only registers its icon from
 * sum:logos/clothstar; it sets no stack value of its own.
 */
package com.ralnonia.superheroes.items;

import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;

public class ItemClothStar extends Item
{
    public ItemClothStar()
    {
        super();

        this.func_77637_a(SuperHeroesCreativeTabs.sumItemsTab);
    }

    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister)
    {
        this.field_77791_bV = iconRegister.func_94245_a("sum:logos/clothstar");
    }

}
