/*
 * Defines a drink item in a vanilla creative tab that keeps ItemFood's eating behaviour and adds
 * nausea to whoever finishes it.
 */
package com.ralnonia.starwars.items;

import com.ralnonia.legends.effects.LegendsEffects;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemRedDwarf extends ItemFood
{
	public ItemRedDwarf()
	{
		super(2, true);
		func_77625_d(1);
		this.func_77637_a(CreativeTabs.field_78039_h);
	}

	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconRegister)
	{
		this.field_77791_bV = iconRegister.func_94245_a("starwars:"+"drinks/red_dwarf");
	}

	@Override
	protected void func_77849_c(ItemStack itemstack, World world, EntityPlayer player)
	{		
		// The inherited eating behaviour runs first, then nausea is applied through LegendsEffects
		// with 100 and 1, which are smaller arguments than the Nova Blaster's 600 and 2.
		super.func_77849_c(itemstack, world, player);
		LegendsEffects.addNausea(player, 100, 1);
	}
}
