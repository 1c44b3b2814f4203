/*
 * Defines a stackable durasteel ingot item in the Star Wars items tab; through ITokenDrop it
 * reports a fixed drop amount of 2.
 */
package com.ralnonia.starwars.items.ingots;

import com.ralnonia.legends.management.interfaces.ITokenDrop;
import com.ralnonia.starwars.management.StarWarsCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;

public class ItemDurasteelIngot extends Item implements ITokenDrop {
	public ItemDurasteelIngot() {
		func_77625_d(64);

		this.func_77637_a(StarWarsCreativeTabs.itemsTab);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(final IIconRegister iconRegister)	{
		this.field_77791_bV = iconRegister.func_94245_a("starwars:"
				+ "ingots/durasteel");
	}

	@Override
	public int dropAmount() {
		// This is fixed at 2, one less than the beskar ingot's 3.
		return 2;
	}
}
