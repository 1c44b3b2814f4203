/*
 * Defines a plain item with no behaviour of its own: the constructor passes 64 to func_77625_d and
 * assigns a creative tab, and the client registers the weapons/bullet texture.
 */
package com.ralnonia.legends.items.weapons;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class ItemBullet extends Item {
	
	public ItemBullet(String name){
		func_77625_d(64);
		func_77637_a(CreativeTabs.field_78035_l);
	}
		
	@SideOnly(Side.CLIENT)
	@Override
    public void func_94581_a(IIconRegister icon){
        field_77791_bV = icon.func_94245_a("legends:weapons/bullet");
	}
	
	
}
