/*
 * Defines another package item built like ItemFFPackage: it passes 1 and null in the constructor,
 * registers the shared package texture and appends the same notice lines.
 */
package com.ralnonia.legends.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemGOTGPackage extends Item {

	public ItemGOTGPackage(String string) {
		func_77625_d(1);
		// Null leaves this item out of every creative tab, unlike ItemRalnoniaToken.
		func_77637_a(null);
	}
	
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister registerer) {
		this.field_77791_bV = registerer.func_94245_a("legends:misc/package");
	}
	
	public void func_77624_a(ItemStack item, EntityPlayer playerEndo, List list, boolean bool) {
		list.add("\u00a74This item is to only");
		list.add("\u00a74be used on the official");
		list.add("\u00a74Superheroes Unlimited Server.");
	}

}
