/*
 * A single-stack device: right-click opens its screen through the proxy on the client, and the
 * stack is returned unchanged. Its tooltip lists what it is used for.
 */
package com.ralnonia.legends.items;

import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.management.LegendsChatFormat;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemGlobalAlertDevice extends Item {
	
	public ItemGlobalAlertDevice(String name) {
		super();
		this.func_77625_d(1);
		this.func_77637_a(CreativeTabs.field_78026_f);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister reg) {
		this.field_77791_bV = reg.func_94245_a("legends:blank");
	}
	
	@Override
	public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean advanced) {
		// The tooltip is fixed text; the last red line is a reminder shown to the player and is
		// not checked here.
		list.add(LegendsChatFormat.blue + "Used to start boss battles");
		list.add(LegendsChatFormat.blue + "or accept missions");
		list.add(LegendsChatFormat.red + "-keepInventory is false");
	}
	
	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player) {
		// Opening a screen is client-only, so the server does nothing on this click.
		if (world.field_72995_K) {
			Main.proxy.openGlobalAlertDevice(player);
		}
		return itemstack;
	}
	
}
