/*
 * Defines a pickaxe whose mining rules and stats come from ItemPickaxe and the supplied
 * ToolMaterial; it adds only a creative tab choice and the client-side netherite_pickaxe texture
 * registration.
 */
package com.ralnonia.legends.items.tools;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;

public class ItemNetheritePick extends ItemPickaxe{

	public ItemNetheritePick(Item.ToolMaterial mat) {
		super(mat);
		func_77637_a(CreativeTabs.field_78040_i);
	}
	
	@SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister icon) {
    	field_77791_bV = icon.func_94245_a("legends:netherite/netherite_pickaxe");
    }

}
