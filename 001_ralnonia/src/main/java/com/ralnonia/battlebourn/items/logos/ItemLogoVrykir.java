/*
 * A logo item for the Vrykir that, on the client side only, stores the battlebourn:logos/vrykir
 * icon from the icon register in its icon field.
 */
package com.ralnonia.battlebourn.items.logos;

import com.ralnonia.legends.items.logos.ItemCategoryLogos;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;

public class ItemLogoVrykir extends ItemCategoryLogos {

	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconRegister) {
		this.field_77791_bV = iconRegister.func_94245_a("battlebourn:logos/vrykir");
		
	}
	
}
