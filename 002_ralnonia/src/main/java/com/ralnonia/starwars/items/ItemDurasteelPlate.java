/*
 * A plain item with one client-side icon and no behaviour beyond what Item supplies, listed in
 * StarWarsCreativeTabs.itemsTab.
 */
package com.ralnonia.starwars.items;

import com.ralnonia.starwars.management.StarWarsCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;

public class ItemDurasteelPlate extends Item {

	public ItemDurasteelPlate() {
		this.func_77625_d(64);
		this.func_77637_a(StarWarsCreativeTabs.itemsTab);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister reg) {
		// The icon path joins the misc prefix with durasteel_plate.
		this.field_77791_bV = reg.func_94245_a("starwars:misc/" + "durasteel_plate");
	}
}
