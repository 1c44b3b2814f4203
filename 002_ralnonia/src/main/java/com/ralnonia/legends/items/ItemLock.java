/*
 * A lock item whose use hook hands the player a RegisterItems.lockUnlocked stack. ItemLockUnlocked
 * does the same with RegisterItems.lock, so using one produces the other.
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

public class ItemLock extends Item {

	public ItemLock(String name) {
		this.func_77625_d(1);
		func_77637_a(CreativeTabs.field_78028_d);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister reg){
		this.field_77791_bV = reg.func_94245_a("legends:misc/lock");
	}

	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player){
		// Passes index 0 and a fresh single RegisterItems.lockUnlocked stack to func_70062_b.
		// There is no world-side check, so this runs wherever the hook is called, and the used
		// stack is returned unchanged.
		player.func_70062_b(0, new ItemStack(RegisterItems.lockUnlocked));
		return itemstack;		
	}

}
