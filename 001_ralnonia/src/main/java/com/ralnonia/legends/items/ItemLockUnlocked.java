/*
 * Implements the unlocked half of the lock toggle. Right-click writes a new RegisterItems.lock
 * stack into equipment slot 0. Passing a null creative tab keeps this variant out of the creative
 * menus, so it is normally obtained only by using a lock.
 */
package com.ralnonia.legends.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemLockUnlocked extends Item 
{
	public ItemLockUnlocked(String unlocalizedName)
	{
		super();
		this.func_77625_d(1);
		this.func_77637_a(null);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister reg)
	{
		this.field_77791_bV = reg.func_94245_a("legends:misc/unlocked");
	}
	
	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player)
	{
		// Swap the held unlocked lock back to the locked variant
		player.func_70062_b(0, new ItemStack(RegisterItems.lock));
		
		// Returns the untouched original stack. The swap depends on the slot write above, and the
		// replacement is a plain single-item stack.
		return itemstack;
	}
}
