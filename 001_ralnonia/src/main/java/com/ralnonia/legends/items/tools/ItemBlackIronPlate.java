/*
 * Defines a plain item with no behaviour of its own: the constructor passes 64 to func_77625_d and
 * assigns a creative tab, and the client registers its misc/blackironplate texture.
 */
package com.ralnonia.legends.items.tools;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class ItemBlackIronPlate extends Item{
	
	public ItemBlackIronPlate(String name){
		func_77625_d(64);
		func_77637_a(CreativeTabs.field_78035_l);
	}
		
	@SideOnly(Side.CLIENT)
	@Override
    public void func_94581_a(IIconRegister icon){
        field_77791_bV = icon.func_94245_a("legends:misc/blackironplate");
	}
	
	
}
