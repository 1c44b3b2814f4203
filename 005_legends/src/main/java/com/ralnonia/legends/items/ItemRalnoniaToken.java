/*
 * Defines a token item that, unlike the package items, passes 64 to func_77625_d and is placed in
 * CreativeTabs.field_78026_f, with its own legends:misc/tihyotoken texture.
 */
package com.ralnonia.legends.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class ItemRalnoniaToken extends Item {

	public ItemRalnoniaToken(String string) {
		func_77625_d(64);
		func_77637_a(CreativeTabs.field_78026_f);
	}
	
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister registerer) {
		this.field_77791_bV = registerer.func_94245_a("legends:misc/tihyotoken");
	}

}
