/*
 * Defines a plain material item that stacks to 64, sits in the materials creative tab and loads
 * the legends:misc/microstage icon on the client. It has no behaviour beyond registration.
 */
package com.ralnonia.legends.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class ItemMicroscopeStage extends Item
{
	public ItemMicroscopeStage(String unlocalizedName)
	{
		super();
		this.func_77625_d(64);
		this.func_77637_a(CreativeTabs.field_78035_l);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister reg)
	{
		this.field_77791_bV = reg.func_94245_a("legends:misc/microstage");
	}
}
