/*
 * Defines a hoe on top of ItemHoe: the constructor passes the tool material to the superclass and
 * assigns a creative tab, and the client-only icon hook loads the blackiron hoe texture.
 */
package com.ralnonia.legends.items.tools;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemHoe;

public class ItemBlackIronHoe extends ItemHoe {
    public ItemBlackIronHoe(Item.ToolMaterial material) {
        super(material);
        func_77637_a(CreativeTabs.field_78040_i);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister reg) {
        field_77791_bV = reg.func_94245_a("legends:blackiron/hoe");
    }
}
