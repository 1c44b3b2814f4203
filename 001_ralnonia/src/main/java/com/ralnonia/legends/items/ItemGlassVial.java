/*
 * A stack-of-64 empty vial with one fixed icon; the blood vial gives this item back after
 * drinking.
 */
package com.ralnonia.legends.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class ItemGlassVial extends Item {
	
	public ItemGlassVial(String type) {
		super();
		this.func_77625_d(64);
		this.func_77637_a(CreativeTabs.field_78040_i);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister reg) {
		// Registered only on the client, from the legends misc texture folder.
		this.field_77791_bV = reg.func_94245_a("legends:misc/vial");
	}

}
