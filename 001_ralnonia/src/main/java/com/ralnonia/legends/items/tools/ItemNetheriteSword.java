/*
 * Defines a sword built on ItemSword and the given ToolMaterial; like the black iron sword it uses
 * a different creative tab from the tools and registers the netherite_sword texture client-side.
 */
package com.ralnonia.legends.items.tools;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemSword;

public class ItemNetheriteSword extends ItemSword{

	public ItemNetheriteSword(Item.ToolMaterial mat) {
		super(mat);
		func_77637_a(CreativeTabs.field_78037_j);
	}
	
	@SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister icon) {
    	field_77791_bV = icon.func_94245_a("legends:netherite/netherite_sword");
    }

}
