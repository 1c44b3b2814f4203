/*
 * Holds 32 item stacks in an array and stores them in the tag compound of the item stack given to
 * the constructor. They are kept as a list named "ItemInventory" whose entries carry a "Slot"
 * number. Reading happens once, at construction. Every change goes through func_70296_d, which
 * drops zero-count stacks and then rewrites the whole list into that item's tag. Armor items are
 * refused by the slot check.
 */
package com.ralnonia.superheroes.client.gui.compartments;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class InventoryCompartments implements IInventory
	{
	private String name = "";
	private ItemStack invItem = null;

	public static final int INV_SIZE = 32;

	private ItemStack[] inventory = new ItemStack[INV_SIZE];

	public InventoryCompartments (ItemStack stack)
		{
		this.invItem = stack;

		// A new compound is attached when func_77942_o is false, so that readFromNBT and
		// func_70296_d have a compound to work on.
		if (!stack.func_77942_o())
			{
			stack.func_77982_d(new NBTTagCompound());
			}

		readFromNBT(stack.func_77978_p());
		}
	
	@Override
	public int func_70302_i_()
		{
		return this.inventory.length;
		}

	@Override
	public ItemStack func_70301_a(int slot)
		{
		return this.inventory[slot];
		}

	@Override
	public ItemStack func_70298_a(int slot, int amount)
		{
		ItemStack stack = this.func_70301_a(slot);
		if (stack != null)
			{
			// Splits off amount when more are held: 10 held and 4 asked returns 4 and leaves 6.
			// Otherwise the whole stack is removed and returned.
			if (stack.field_77994_a > amount)
				{
				stack = stack.func_77979_a(amount);
				this.func_70296_d();
				}
			else
				{
				this.func_70299_a(slot, null);
				}
			}
		return stack;
		}

	@Override
	public ItemStack func_70304_b(int slot)
		{
		ItemStack stack = this.func_70301_a(slot);
		this.func_70299_a(slot, null);
		return stack;
		}

	@Override
	public void func_70299_a(int slot, ItemStack stack)
		{
		this.inventory[slot] = stack;

		// Counts above func_70297_j_, which is 64, are cut down to 64 on the stack object itself.
		if (stack != null && stack.field_77994_a > this.func_70297_j_())
			{
			stack.field_77994_a = this.func_70297_j_();
			}

		this.func_70296_d();
		}

	@Override
	public String func_145825_b()
		{
		return this.name;
		}

	@Override
	public boolean func_145818_k_()
		{
		return (this.name.length() > 0);
		}

	@Override
	public int func_70297_j_()
		{
		return 64;
		}

	@Override
	public void func_70296_d()
		{
		// Zero-count stacks left behind by merges are cleared before saving, so they are not
		// written out.
		for (int i = 0; i < this.func_70302_i_(); i++)
			{
			if (this.func_70301_a(i) != null && this.func_70301_a(i).field_77994_a == 0)
				{
				this.inventory[i] = null;
				}
			}

		writeToNBT(invItem.func_77978_p());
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
		return !(itemstack.func_77973_b() instanceof ItemArmor);
		}

	public void readFromNBT(NBTTagCompound compound)
		{
		NBTTagList items = compound.func_150295_c("ItemInventory", 10);

		// Type 10 selects compound entries. Entries whose Slot lies outside 0–31 are ignored, and
		// slots with no entry keep their current content.
		for (int i = 0; i < items.func_74745_c(); i++)
			{
			NBTTagCompound item = items.func_150305_b(i);

			int slot = item.func_74762_e("Slot");

			if (slot >= 0 && slot < this.func_70302_i_())
				{
				this.inventory[slot] = ItemStack.func_77949_a(item);
				}
			}
		}

	public void writeToNBT(NBTTagCompound tagcompound)
		{
		NBTTagList items = new NBTTagList();

		// Empty slots are left out, and the new list replaces any earlier one under the same key.
		for (int i = 0; i < this.func_70302_i_(); i++)
			{
			if (this.func_70301_a(i) != null)
				{
				NBTTagCompound item = new NBTTagCompound();
				item.func_74768_a("Slot", i);

				this.func_70301_a(i).func_77955_b(item);
				items.func_74742_a(item);
				}
			}

		tagcompound.func_74782_a("ItemInventory", items);
		}
}
