/*
 * Registers a plain stackable item with one icon at legends:prismarine_crystals and a creative-tab
 * slot, and no use behaviour of its own.
 */
package com.ralnonia.legends.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class ItemPrismarineCrystals extends Item
{
	public ItemPrismarineCrystals(String id)
	{
		super();
		
		// Stack height
		this.func_77625_d(64);
		this.func_77637_a(CreativeTabs.field_78035_l);
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(final IIconRegister reg) 
	{ this.field_77791_bV = reg.func_94245_a("legends:prismarine_crystals"); }
}
