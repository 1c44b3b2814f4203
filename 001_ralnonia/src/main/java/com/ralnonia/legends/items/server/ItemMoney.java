/*
 * Defines one stackable money item whose damage value picks a denomination name from SUBNAMES. The
 * icon lookup, the creative list and the unlocalized name all index that same array.
 */
package com.ralnonia.legends.items.server;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

public class ItemMoney extends Item
{

	public ItemMoney(String id) {
		super();
		// Marks damage as a subtype, so each denomination stays a separate stack.
		func_77627_a(true);
		func_77625_d(64);
		func_77637_a(CreativeTabs.field_78026_f);
	}
	@SideOnly(Side.CLIENT)
	private IIcon[] texture;
	/**
	 * Array position is the damage value, so reordering entries changes which denomination
	 * existing stacks show.
	 */
	static final String[] SUBNAMES = new String[] {"one", "two", "five", "ten",
		"twenty", "fifty", "onehundred", "onethousand", "onehundredthousand" };
	
    @Override
	@SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister reg) 
    {
		texture = new IIcon[SUBNAMES.length];
		for (int i=0; i < SUBNAMES.length; ++i) 
		{
			// Every denomination registers the same dollar texture, so the icons differ only by
			// array slot.
			texture[i] = reg.func_94245_a("legends:dollar");
		}
	}

    @Override
	public IIcon func_77617_a(int meta) 
    {
		// Damage at or past the end falls back to slot 0, so 9 shows the "one" icon.
		if (meta>=SUBNAMES.length) {
			meta=0;
		}
		return texture[meta];
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_150895_a(Item item, CreativeTabs creativeTabs, List list)
	{
		// Lists one stack per denomination, damage 0 through 8.
		for (int i = 0; i < SUBNAMES.length; ++i)
			{
				list.add(new ItemStack(item, 1, i));
			}
		}
	public String func_77667_c(ItemStack item) 
	{
		// Damage at or past the end falls back to the first name, as the icon lookup does.
		int meta = getDamage(item);
		if (meta>=SUBNAMES.length) {
			meta=0;
		}
		// Damage 6 yields the base name followed by ".onehundred".
		return func_77658_a() + "." + SUBNAMES[meta];
	}
	
}
