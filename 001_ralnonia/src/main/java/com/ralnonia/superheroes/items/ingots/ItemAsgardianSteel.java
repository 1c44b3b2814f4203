/*
 * Defines the Asgardian steel ingot item, set up the same way as the other ingots apart from its
 * texture.
 */
package com.ralnonia.superheroes.items.ingots;

import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;

public class ItemAsgardianSteel extends Item {

	public ItemAsgardianSteel() {
		this.func_77625_d(64);
		// The tab is read from SuperHeroesCreativeTabs at construction, so sumItemsTab must
		// already be set or null is passed.
		this.func_77637_a(SuperHeroesCreativeTabs.sumItemsTab);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister iconRegister) {
		this.field_77791_bV = iconRegister.func_94245_a("sum:ingots/asgardiansteel");
	}

}
