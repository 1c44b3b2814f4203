/*
 * Defines a single-stack item that always shows the enchantment glint, appears in no creative tab,
 * adds no tooltip lines and returns the stack unchanged when right-clicked.
 */
package com.ralnonia.superheroes.items.books;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemAsgardianForging extends Item {
	
	public ItemAsgardianForging() {
		super();
		this.func_77625_d(1);
		// Passing null keeps the item out of every creative tab.
		this.func_77637_a(null);
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconRegister) {
		this.field_77791_bV = iconRegister.func_94245_a("sum:books/" + "asgardianforging");
	}
	
	@SideOnly(Side.CLIENT)
	public boolean func_77636_d(ItemStack itemstack) {
		return true;
	}
	
	public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean flag) {
	}
	
	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player) {
		return itemstack;
	}
}
