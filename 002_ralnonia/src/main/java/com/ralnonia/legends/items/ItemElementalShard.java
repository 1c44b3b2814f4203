/*
 * A stackable item that uses the "legends:elemental_shard" icon. A client-only override of
 * func_77636_d answers true for every stack.
 */
package com.ralnonia.legends.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemElementalShard extends Item {

	public ItemElementalShard(String name) {
		this.func_77625_d(64);
		func_77637_a(CreativeTabs.field_78035_l);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister reg){
		this.field_77791_bV = reg.func_94245_a("legends:elemental_shard");
	}
	
	/**
	 * Returns true for any stack without looking at it. It exists only on the client.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public boolean func_77636_d(ItemStack stack)
	{
		return true;
	}

}
