/*
 * Defines a stackable gem item marked as tier 2. It adds a green tooltip line, always renders with
 * the enchanted glint, and uses the legends:green_gem texture.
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

public class ItemGreenGem extends Item 
{
	public ItemGreenGem(String unlocalizedName)
	{
		super();
		this.func_77625_d(64);
		this.func_77637_a(CreativeTabs.field_78035_l);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister reg)
	{
		this.field_77791_bV = reg.func_94245_a("legends:green_gem");
	}
	
	/**
	 * Called on each tooltip build. It appends one fixed line without looking at the stack, the
	 * player or the advanced flag, so every green gem shows the same text.
	 */
	@Override
	public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean advanced)
	{
		list.add(LegendsChatFormat.green + "Tier 2");
	}
	
	/**
	 * Returns true unconditionally, so every stack glints whatever its NBT holds.
	 */
	@SideOnly(Side.CLIENT)
	public boolean func_77636_d(ItemStack stack)
    {
        return true;
    }
}
