/*
 * Defines a stackable lightsaber part item that is listed in the Star Wars items tab, with its own
 * texture and a two-line tooltip marking it as a core component.
 */
package com.ralnonia.starwars.items;

import com.ralnonia.starwars.management.StarWarsCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class ItemPowerVortexRing extends ItemLightsaberBasicPart {

	public ItemPowerVortexRing() {
		func_77625_d(64);

		this.func_77637_a(StarWarsCreativeTabs.itemsTab);
	}	

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(final IIconRegister iconRegister)	{
		// The texture key joins the domain prefix to the path, giving
		// "starwars:lightsaber/powervortexring".
		this.field_77791_bV = iconRegister.func_94245_a("starwars:"
				+ "lightsaber/powervortexring");
	}
	
	@Override
	public void func_77624_a(final ItemStack itemstack,
			final EntityPlayer player, final List list, final boolean advanced) {
		list.add("Usage:");
		list.add("  Core Lightsaber Component");
	}
}
