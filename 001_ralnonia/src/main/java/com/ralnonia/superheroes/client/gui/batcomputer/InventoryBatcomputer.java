package com.ralnonia.superheroes.client.gui.batcomputer;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

/**
 * The one-slot result inventory of the batcomputer: it holds whatever the batcomputer made until
 * it is taken, and taking always empties the slot whole.
 */
public class InventoryBatcomputer implements IInventory
{
	private ItemStack[] stackResult = new ItemStack[1];

	@Override
	public int func_70302_i_()
	{
		return 1;
	}

	@Override
	public ItemStack func_70301_a(int slot)
	{
		return this.stackResult[0];
	}

	@Override
	public String func_145825_b()
	{
		return "Result";
	}

	@Override
	public boolean func_145818_k_()
	{
		return false;
	}

	@Override
	public ItemStack func_70298_a(int slot, int amount)
	{
		return func_70304_b(slot);
	}

	@Override
	public ItemStack func_70304_b(int slot)
	{
		ItemStack itemstack = this.stackResult[0];
		this.stackResult[0] = null;
		return itemstack;
	}

	@Override
	public void func_70299_a(int slot, ItemStack itemstack)
	{
		this.stackResult[0] = itemstack;
	}

	@Override
	public int func_70297_j_()
	{
		return 64;
	}

	@Override
	public void func_70296_d()
	{
	}

	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		return true;
	}

	@Override
	public void func_70295_k_()
	{
	}

	@Override
	public void func_70305_f()
	{
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack itemstack)
	{
		return true;
	}
}
