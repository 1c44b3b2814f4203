/*
 * Defines a stackable gem with one icon, a red "Tier 5" tooltip line and a fixed true answer from
 * func_77636_d. It has no right-click or entity behaviour.
 */
package com.ralnonia.legends.items;

import com.ralnonia.legends.management.LegendsChatFormat;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemRedGem extends Item
{
	public ItemRedGem(String id)
	{
		super();
		
		// Stack height
		this.func_77625_d(64);
		this.func_77637_a(CreativeTabs.field_78035_l);
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(final IIconRegister reg) 
	{ this.field_77791_bV = reg.func_94245_a("legends:red_gem"); }
	
	@Override
	@SuppressWarnings("rawtypes")
	public void func_77624_a(final ItemStack itemstack, final EntityPlayer player, final List list, final boolean advanced)
	{ list.add(LegendsChatFormat.red + "Tier 5"); }
	
	/**
	 * Answers true for every stack whatever its damage or tags, and runs only on the client.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public boolean func_77636_d(final ItemStack itemstack)
    { return true; }
}
