/*
 * Implements the locked half of a two-item toggle. Right-clicking writes a fresh
 * RegisterItems.lockUnlocked stack into equipment slot 0, and ItemLockUnlocked performs the
 * reverse swap. The item stacks to one, so a whole held stack is replaced.
 */
package com.ralnonia.legends.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemLock extends Item 
{
	public ItemLock(String unlocalizedName)
	{
		super();
		this.func_77625_d(1);
		this.func_77637_a(CreativeTabs.field_78026_f);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister reg)
	{
		this.field_77791_bV = reg.func_94245_a("legends:misc/lock");
	}
	
	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player)
	{
		// Swap the held lock for its unlocked variant
		player.func_70062_b(0, new ItemStack(RegisterItems.lockUnlocked));
		
		// The original stack object is returned unchanged. The visible swap comes from the slot
		// write above, and the new stack is built from the item alone, so it carries no NBT from
		// the old one.
		return itemstack;
	}
}
