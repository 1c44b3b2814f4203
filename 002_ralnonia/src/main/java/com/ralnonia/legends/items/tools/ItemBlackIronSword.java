/*
 * Defines a sword on top of ItemSword, so its combat stats and durability come from the tool
 * material passed in; the constructor also assigns a creative tab, and the client icon hook loads
 * the blackiron sword texture.
 */
package com.ralnonia.legends.items.tools;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemSword;

public class ItemBlackIronSword extends ItemSword {

    public ItemBlackIronSword(Item.ToolMaterial material) {
        super(material);
        func_77637_a(CreativeTabs.field_78037_j);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister reg) {
        field_77791_bV = reg.func_94245_a("legends:blackiron/sword");
    }
}
