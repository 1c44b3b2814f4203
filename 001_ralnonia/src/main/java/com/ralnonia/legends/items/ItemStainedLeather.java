/*
 * Defines a stackable dyed-leather item with eleven colours picked by stack damage. The SUBNAMES
 * order sets each colour's damage value, its icon path legends:leather_<colour>, its creative
 * entry and its name suffix. Icons are loaded into an array at registration and looked up by
 * damage afterwards.
 */
package com.ralnonia.legends.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

public class ItemStainedLeather extends Item
{
	@SideOnly(Side.CLIENT)
    private IIcon[]	texture;
	
	/**
	 * Grey sits at index 5, which puts blue at 6 in this item.
	 */
	static final String[]	SUBNAMES	= { "white", "red", "orange", "yellow", "green", "grey", "blue", "purple", "pink", "brown", "black" };

	
	public ItemStainedLeather(String id)
	{
		super();
		
		this.func_77627_a(true);
		this.func_77625_d(64);
		this.func_77637_a(CreativeTabs.field_78035_l);
	}
	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(final IIconRegister reg)
	{
		// Sized from SUBNAMES, so adding a colour there extends icons, creative entries and names
		// together.
		texture = new IIcon[SUBNAMES.length];
		for (int i = 0; i < SUBNAMES.length; i++)
			texture[i] = reg.func_94245_a("legends:leather_" + SUBNAMES[i]);
	}
	@Override
	public IIcon func_77617_a(int meta)
	{
		// Damage of 11 or more shows the white icon.
		if (meta >= SUBNAMES.length)
			meta = 0;
		return texture[meta];
	}
	@Override
	@SideOnly(Side.CLIENT)
	public void func_150895_a(final Item item, final CreativeTabs creativeTabs, final List list)
	{
		for (int i = 0; i < SUBNAMES.length; i++)
			list.add(new ItemStack(item, 1, i));
	}
	@Override
	public String func_77667_c(final ItemStack item)
	{
		// Damage past the end falls back to the first name. Damage 1 gives the base name plus ".red".
		int meta = getDamage(item);
		if (meta >= SUBNAMES.length) meta = 0;
		return ((this.func_77658_a() + "." + SUBNAMES[meta]));
	}
}
