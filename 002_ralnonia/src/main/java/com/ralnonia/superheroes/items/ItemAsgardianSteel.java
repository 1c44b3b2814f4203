/*
 * Defines a basic item that calls func_77625_d with 64, lists itself in sumItemsTab and registers
 * its icon from sum:misc/asgardiansteel.
 */
package com.ralnonia.superheroes.items;

import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;

public class ItemAsgardianSteel extends Item
{
    public ItemAsgardianSteel(String id)
    {
        super();
        this.func_77625_d(64);
        this.func_77637_a(SuperHeroesCreativeTabs.sumItemsTab);
    }

    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister)
    {
        this.field_77791_bV = iconRegister.func_94245_a("sum:misc/asgardiansteel");
    }

}
