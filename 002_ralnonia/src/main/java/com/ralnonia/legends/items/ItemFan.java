/*
 * A simple item that passes 1 to func_77625_d, sets a creative tab and loads the
 * "legends:misc/fan" icon on the client.
 */
package com.ralnonia.legends.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class ItemFan extends Item {

	public ItemFan(String name) {
		this.func_77625_d(1);
		func_77637_a(CreativeTabs.field_78035_l);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister reg){
		this.field_77791_bV = reg.func_94245_a("legends:misc/fan");
	}

}
