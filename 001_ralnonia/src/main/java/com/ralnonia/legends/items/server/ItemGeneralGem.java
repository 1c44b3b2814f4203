/*
 * Defines a stackable gem item, up to 64 per stack, with a single icon and a two-line gold and red
 * tooltip. The tooltip states its token worth and the deposit command. The id argument passed to
 * the constructor is not stored.
 */
package com.ralnonia.legends.items.server;

import com.ralnonia.legends.management.LegendsChatFormat;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemGeneralGem extends Item
{
	public ItemGeneralGem(String id)
	{
		super();
		func_77625_d(64);
		func_77637_a(CreativeTabs.field_78026_f);
	}
	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister reg) 
	{
		field_77791_bV = reg.func_94245_a("legends:misc/generalgem");
	}
	/**
	 * Adds the same two lines for every stack, whatever the player or advanced flag.
	 */
	public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean advanced) 
	{
			list.add(LegendsChatFormat.gold+ LegendsChatFormat.bold+"Worth 2005 Tokens");
			list.add(LegendsChatFormat.red+LegendsChatFormat.bold+"/tokens deposit to add to funds");
	}
	/**
	 * Returns true for every stack, so all gems draw with the enchantment glint.
	 */
	public boolean func_77636_d(ItemStack itemstack)
	{
		return true;
	}
}
