/*
 * Defines a stackable beskar ingot item in the Star Wars items tab; through ITokenDrop it reports
 * a fixed drop amount of 3.
 */
package com.ralnonia.starwars.items.ingots;

import com.ralnonia.legends.management.interfaces.ITokenDrop;
import com.ralnonia.starwars.management.StarWarsCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;

public class ItemBeskarIngot extends Item implements ITokenDrop {
	public ItemBeskarIngot() {
		func_77625_d(64);

		this.func_77637_a(StarWarsCreativeTabs.itemsTab);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(final IIconRegister iconRegister)	{
		this.field_77791_bV = iconRegister.func_94245_a("starwars:"
				+ "ingots/beskar");
	}

	@Override
	public int dropAmount() {
		// This is fixed at 3, one more than the durasteel ingot's 2.
		return 3;
	}
}
