/*
 * Defines a plain stackable item with no use action. Unlike the material items here, it goes into
 * a different creative tab, and it loads the legends:misc/key icon on the client.
 */
package com.ralnonia.legends.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class ItemKey extends Item 
{
	public ItemKey(String unlocalizedName)
	{
		super();
		this.func_77625_d(64);
		this.func_77637_a(CreativeTabs.field_78028_d);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister reg)
	{
		this.field_77791_bV = reg.func_94245_a("legends:misc/key");
	}
}
