/*
 * Defines the Wonder Woman logo item, adding the sumItemsTab and a client-side icon to
 * ItemCategoryLogos.
 */
package com.ralnonia.superheroes.items.logos;

import com.ralnonia.legends.items.logos.ItemCategoryLogos;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;

public class ItemLogoWonderWoman extends ItemCategoryLogos {

	public ItemLogoWonderWoman() {
		this.func_77637_a(SuperHeroesCreativeTabs.sumItemsTab);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister iconRegister) {
		// The prefix sum is the asset domain; logos/wonderwoman is the texture path inside it.
		this.field_77791_bV = iconRegister.func_94245_a("sum:logos/wonderwoman");
	}
	
}
