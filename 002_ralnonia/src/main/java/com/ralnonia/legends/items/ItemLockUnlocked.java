/*
 * The unlocked counterpart of ItemLock: using it gives the player a RegisterItems.lock stack
 * through func_70062_b(0, ...). It has no creative tab, so it is normally reached only through the
 * lock.
 */
package com.ralnonia.legends.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemLockUnlocked extends Item {

	public ItemLockUnlocked(String name) {
		this.func_77625_d(1);
		// Passing null sets no creative tab for this item.
		this.func_77637_a(null);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister reg){
		this.field_77791_bV = reg.func_94245_a("legends:misc/unlocked");
	}

	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player){
		// Mirrors ItemLock, passing a new RegisterItems.lock stack at index 0 and returning the
		// used stack as it was.
		player.func_70062_b(0, new ItemStack(RegisterItems.lock));
		return itemstack;		
	}

}
