/*
 * A core lightsaber part, typed as ItemLightsaberBasicPart, with one fieldenergizer icon and a
 * fixed tooltip. Unlike the sibling core parts, it passes 1 rather than 64 to func_77625_d.
 */
package com.ralnonia.starwars.items;

import com.ralnonia.starwars.management.StarWarsCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class ItemFieldEnergizer extends ItemLightsaberBasicPart {

	public ItemFieldEnergizer() {
		this.func_77625_d(1);
		this.func_77637_a(StarWarsCreativeTabs.itemsTab);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister reg) {
		this.field_77791_bV = reg.func_94245_a("starwars:lightsaber/" + "fieldenergizer");
	}

	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
		// Every stack shows the same two lines, whatever the player or the advanced flag.
		list.add("Usage:");
		list.add("  " + "Core Lightsaber Component");
	}
}
