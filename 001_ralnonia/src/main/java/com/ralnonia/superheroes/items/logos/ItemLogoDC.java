/*
 * Defines the DC logo item, which keeps the ItemCategoryLogos constructor as is, so unlike most
 * logos it sets no sumItemsTab; it only adds its icon.
 */
package com.ralnonia.superheroes.items.logos;

import com.ralnonia.legends.items.logos.ItemCategoryLogos;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;

public class ItemLogoDC extends ItemCategoryLogos {

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister iconRegister) {
		this.field_77791_bV = iconRegister.func_94245_a("sum:logos/dc");
	}
	
}
