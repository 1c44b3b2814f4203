/*
 * A metadata-driven stained leather item in eleven colours, built the same way as ItemFabric. A
 * single SUBNAMES array fixes the order shared by the client icons, the creative list and the name
 * suffix. Damage values at or beyond the array length fall back to white in both the icon and the
 * name lookups.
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

public class ItemStainedLeather extends Item {

	@SideOnly(Side.CLIENT)
	private IIcon[] texture;
	/**
	 * Array position is the metadata value, from 0 for white to 10 for black. Reordering it
	 * changes which icon and name every existing value gets.
	 */
	static final String[] SUBNAMES = new String[] {"white","red","orange","yellow","green","grey","blue","purple","pink","brown","black"};

	public ItemStainedLeather(String name) {
		this.func_77627_a(true);
		this.func_77625_d(64);
		func_77637_a(CreativeTabs.field_78035_l);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister register){
		// Loads one icon per colour in SUBNAMES order. For example, texture[6] comes from
		// "legends:leather_blue".
		texture = new IIcon[SUBNAMES.length];
		for(int i = 0; i < SUBNAMES.length; i++){
			texture[i] = register.func_94245_a("legends:leather_" + SUBNAMES[i]);
		}
	}



	@Override
	public IIcon func_77617_a(int meta){
		// Values of 11 or more fall back to index 0, so meta 15 renders as white.
		if (meta >= SUBNAMES.length){
			meta = 0;
		}
		return texture[meta];
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_150895_a(Item item, CreativeTabs creativeTabs,List list){
		// Lists one stack of size 1 per colour, metadata 0 to 10, in the order of SUBNAMES.
		for(int i = 0; i < SUBNAMES.length; i++){
			list.add(new ItemStack(item,1,i));
		}
	}

	@Override
	public String func_77667_c(ItemStack item){
		// The damage value indexes SUBNAMES, with the same fallback to white as the icon lookup.
		int meta = getDamage(item);
		if (meta >= SUBNAMES.length){
			meta = 0;
		}
		return func_77658_a() + "." + SUBNAMES[meta];
	}
}
