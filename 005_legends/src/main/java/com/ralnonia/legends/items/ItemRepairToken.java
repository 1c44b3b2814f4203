/*
 * Defines a repair token item that passes 64 like ItemRalnoniaToken but null for the tab, and
 * registers the legends:misc/repairtoken texture.
 */
package com.ralnonia.legends.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;

public class ItemRepairToken extends Item {

	public ItemRepairToken(String string) {
		func_77625_d(64);
		func_77637_a(null);
	}
	
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister registerer) {
		this.field_77791_bV = registerer.func_94245_a("legends:misc/repairtoken");
	}

}
