/*
 * Defines a single-stack device whose tooltip gives a short blue description and whose right-click
 * calls Main.proxy.openScanner. The stack passed in is returned unchanged, so using the device
 * never consumes it.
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

public class ItemPortableModularDevice extends Item
{
	public ItemPortableModularDevice(final String id)
	{
		super();
		
		// Stack height
		this.field_77777_bU = 1;
		
		// Creative Tab
		this.func_77637_a(CreativeTabs.field_78026_f);
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(final IIconRegister reg) 
	{ this.field_77791_bV = reg.func_94245_a("legends:blank"); }
	
	@Override
	@SuppressWarnings("rawtypes")
	public void func_77624_a(final ItemStack itemStack, final EntityPlayer player, final List list, final boolean advanced)
	{ list.add(LegendsChatFormat.blue + "A portable device with many uses"); }
	
	@Override
	public ItemStack func_77659_a(final ItemStack itemStack, final World world, final EntityPlayer player)
    {
        // The proxy call runs only when world.field_72995_K is true, so the scanner is opened from
        // that side alone.
        if (world.field_72995_K)
        { Main.proxy.openScanner(player); }
        
        return itemStack;
    }
}
