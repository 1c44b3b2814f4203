/*
 * Holds the eight recipe stacks for ContainerShatterdome in a fixed array. After each change
 * through func_70298_a or func_70299_a it calls the owning container's func_75130_a, which reruns
 * the recipe check. func_70304_b removes a stack without that call.
 */
package com.ralnonia.kaiju.client.gui.shatterdome;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class InventoryShatterdome implements IInventory
{
	private ItemStack[] stackList;
	private Container eventHandler;

	public InventoryShatterdome(Container container)
	{
		this.stackList = new ItemStack[8];
		this.eventHandler = container;
	}

	@Override
	public int func_70302_i_()
	{
		return stackList.length;
	}

	@Override
	public ItemStack func_70301_a(int slot)
	{
		// Indices of 8 or more return null; only this method checks the index.
		return slot >= this.func_70302_i_() ? null : this.stackList[slot];
	}

	@Override
	public String func_145825_b()
	{
		return "container.shatterdome";
	}

	/**
	 * Returns if the inventory is named
	 */
	public boolean func_145818_k_()
	{
		return false;
	}

	@Override
	public ItemStack func_70304_b(int slot)
	{
		if (this.stackList[slot] != null)
		{
			ItemStack itemstack = this.stackList[slot];
			this.stackList[slot] = null;
			return itemstack;
		}
		else
		{
			return null;
		}
	}

	@Override
	public ItemStack func_70298_a(int slot, int amount)
	{
		if (this.stackList[slot] != null)
		{
			ItemStack itemstack;

			// A request for the whole stack or more takes the stack out; otherwise it is split, so
			// asking for 10 from 64 returns 10 and leaves 54.
			if (this.stackList[slot].field_77994_a <= amount)
			{
				itemstack = this.stackList[slot];
				this.stackList[slot] = null;
				this.eventHandler.func_75130_a(this);
				return itemstack;
			}
			else
			{
				itemstack = this.stackList[slot].func_77979_a(amount);

				if (this.stackList[slot].field_77994_a == 0)
				{
					this.stackList[slot] = null;
				}

				this.eventHandler.func_75130_a(this);
				return itemstack;
			}
		}
		else
		{
			return null;
		}
	}

	@Override
	public void func_70299_a(int slot, ItemStack itemstack)
	{
		this.stackList[slot] = itemstack;
		this.eventHandler.func_75130_a(this);
	}

	@Override
	public int func_70297_j_()
	{
		// Matches the exact count of 64 that the recipe requires in four slots.
		return 64;
	}

	public void func_70296_d() {}

	public boolean func_70300_a(EntityPlayer player)
	{
		return true;
	}

	public void func_70295_k_() {}

	public void func_70305_f() {}

	@Override
	public boolean func_94041_b(int slot, ItemStack itemstack)
	{
		// Accepts any stack in any slot; only the container's recipe check looks at the items.
		return true;
	}
}
