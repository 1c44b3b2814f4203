/*
 * Declares an item with no behaviour beyond setup: it passes 64 to func_77625_d, goes in the
 * vanilla tab CreativeTabs.field_78035_l rather than a horror tab, and binds horror:misc/wolftooth
 * on the client.
 */
package com.ralnonia.horror.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class ItemWolfTooth extends Item {

	public ItemWolfTooth() {
		this.func_77625_d(64);
		this.func_77637_a(CreativeTabs.field_78035_l);
	}
	
	@SideOnly( Side.CLIENT )
	@Override
	public void func_94581_a(IIconRegister iconRegister) {
		 this.field_77791_bV = iconRegister.func_94245_a("horror:misc/wolftooth");
	}
	
}
