/*
 * Defines an axe built entirely on ItemAxe and the ToolMaterial passed in; the class only picks
 * the creative tab shared with the other tools and registers its netherite texture on the client.
 */
package com.ralnonia.legends.items.tools;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;

public class ItemNetheriteAxe extends ItemAxe{

	public ItemNetheriteAxe(Item.ToolMaterial mat) {
		super(mat);
		func_77637_a(CreativeTabs.field_78040_i);
	}
	
	@SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister icon) {
    	field_77791_bV = icon.func_94245_a("legends:netherite/netherite_axe");
    }

}
