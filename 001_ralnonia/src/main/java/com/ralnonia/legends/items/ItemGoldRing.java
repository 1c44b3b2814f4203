/*
 * Defines a plain item with no behaviour of its own. The constructor limits each stack to a single
 * ring and files it in the materials creative tab, and the client-only icon hook loads the
 * legends:misc/gold_ring texture.
 */
package com.ralnonia.legends.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class ItemGoldRing extends Item 
{
	public ItemGoldRing(String unlocalizedName)
	{
		super();
		this.func_77625_d(1);
		this.func_77637_a(CreativeTabs.field_78035_l);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister reg)
	{
		this.field_77791_bV = reg.func_94245_a("legends:misc/gold_ring");
	}
}
