/*
 * A lightsaber part item bound to one LightsaberPartType when it is built. Its creative listing
 * builds that part for every lightsaber StarWarsLightsaberManager returns, and its tooltip names
 * the lightsaber the stack resolves to through LightsaberHelper. It registers no icons of its own.
 */
package com.ralnonia.starwars.items;

import com.ralnonia.starwars.lightsabers.Lightsaber;
import com.ralnonia.starwars.lightsabers.LightsaberPartType;
import com.ralnonia.starwars.management.LightsaberHelper;
import com.ralnonia.starwars.management.StarWarsLightsaberManager;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class ItemLightsaberPart extends Item {

	/**
	 * Fixed per instance, and passed to LightsaberHelper so each listed stack is built as this
	 * kind of part.
	 */
	public final LightsaberPartType partType;

	public ItemLightsaberPart(LightsaberPartType type) {
		partType = type;
		this.func_77627_a(true);
		this.func_77625_d(1);
		this.func_77637_a(null);
	}

	/**
	 * Attaches a new NBTTagCompound only when func_77942_o() is false, so an existing tag is kept.
	 */
	public static void refreshNBT(ItemStack itemstack) {
		if (!itemstack.func_77942_o()) {
			itemstack.func_77982_d(new NBTTagCompound());
		}
	}

	@Override
	public void func_150895_a(Item item, CreativeTabs tab, List list) {
		for (Lightsaber lightsaber : StarWarsLightsaberManager.getLightsabers()) {
			list.add(LightsaberHelper.createLightsaberPart(lightsaber, partType));
		}
	}

	@Override
	public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean advanced) {
		// The stack must resolve to a lightsaber, because getName() is called on the result
		// directly.
		list.add(LightsaberHelper.getLightsaberFromPart(itemstack).getName());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister reg) {

	}
}
