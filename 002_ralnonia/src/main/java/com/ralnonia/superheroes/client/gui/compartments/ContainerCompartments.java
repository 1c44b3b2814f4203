/*
 * Builds the slot layout for a 32-slot compartment inventory kept inside an item, with the
 * player's 27 main slots and 9 hotbar slots below it, and handles shift-click transfer out of the
 * compartments. The order in which slots are created fixes the indices the transfer code relies
 * on: compartments are 0–31, the main inventory is 32–58 and the hotbar is 59–67. Transfer goes
 * through the overridden merge method, which calls the compartment inventory's func_70296_d after
 * each move, and that call rewrites the contents stored on the item.
 */
package com.ralnonia.superheroes.client.gui.compartments;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ContainerCompartments extends Container
	{
	/**
	 * Used for the player access check, and by the merge code below, which calls its func_70296_d
	 * after every change.
	 */
	InventoryCompartments inventory;
	
	/**
	 * Container indices of the player's slots: main inventory 32 to 58 and hotbar 59 to 67, which
	 * follow the 32 compartment slots created first in the constructor.
	 */
	private static final int INV_START = 0 + 32, INV_END = INV_START + 26, HOTBAR_START = INV_END + 1, HOTBAR_END = HOTBAR_START + 8;

	public ContainerCompartments(EntityPlayer player, InventoryPlayer inventoryPlayer, InventoryCompartments inventoryItem)
		{
		this.inventory = inventoryItem;
		int i;

		// Four rows of eight compartment slots, 18 pixels apart, with compartment index i + 8 *
		// row; for example compartment 10 is row 1, column 2, at x 17+36=53, y 25.
		for(i = 0; i < 8; ++i)
			{
			this.func_75146_a(new Slot(this.inventory, i, 17 + i * 18, 7));
			}
		for(i = 0; i < 8; ++i)
			{
			this.func_75146_a(new Slot(this.inventory, i + 8, 17 + i * 18, 25));
			}
		for(i = 0; i < 8; ++i)
			{
			this.func_75146_a(new Slot(this.inventory, i + 16, 17 + i * 18, 43));
			}
		for(i = 0; i < 8; ++i)
			{
			this.func_75146_a(new Slot(this.inventory, i + 24, 17 + i * 18, 61));
			}

		// Player inventory indices 9–35 form the three main rows; for example row 1, column 3 is
		// index 3+9+9=21, at x 62, y 102.
		for(i = 0; i < 3; ++i)
			{
			for(int j = 0; j < 9; ++j)
				{
				this.func_75146_a(new Slot(inventoryPlayer, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
				}
			}

		// The hotbar is added last, so it holds container indices 59 to 67.
		for(i = 0; i < 9; ++i)
			{
			this.func_75146_a(new Slot(inventoryPlayer, i, 8 + i * 18, 142));
			}
		}

	@Override
	public boolean func_75145_c(EntityPlayer entityplayer)
		{
		return this.inventory.func_70300_a(entityplayer);
		}

	@Override
	public ItemStack func_82846_b(EntityPlayer player, int index)
		{
		ItemStack itemstack = null;
		// index is a container slot index, not a compartment index.
		Slot slot = (Slot)this.field_75151_b.get(index);

		if(slot != null && slot.func_75216_d())
			{
			ItemStack itemstack1 = slot.func_75211_c();
			itemstack = itemstack1.func_77946_l();

			// Only compartment slots are moved, into the player range 32 to 67, searched backwards
			// so the hotbar fills first; for a player slot nothing changes, and the equal-count
			// check below returns null.
			if(index < INV_START)
				{
				if(!this.func_75135_a(itemstack1, INV_START, HOTBAR_END + 1, true))
					{
					// Nothing fit anywhere, so the source slot is left untouched.
					return null;
					}
				slot.func_75220_a(itemstack1, itemstack);
				}
			// A source slot that is now empty is cleared, so no zero-count stack is left in it.
			if(itemstack1.field_77994_a == 0)
				{
				slot.func_75215_d((ItemStack)null);
				}
			else
				{
				slot.func_75218_e();
				}

			// Equal counts mean no item moved, and this is reported by returning null.
			if(itemstack1.field_77994_a == itemstack.field_77994_a)
				{
				return null;
				}
			slot.func_82870_a(player, itemstack1);
			}
		return itemstack;
		}

	@Override
	public ItemStack func_75144_a(int slot, int button, int flag, EntityPlayer player)
		{
		return super.func_75144_a(slot, button, flag, player);
		}

	
	/**
	 * Makes two passes over slots start to end-1, walking down from end-1 when backwards: first it
	 * tops up matching partial stacks, then it fills empty slots. Slots whose func_75214_a rejects
	 * the stack are skipped. The stack's count is reduced in place, and true is returned if
	 * anything moved.
	 */
	@Override
	protected boolean func_75135_a(ItemStack stack, int start, int end, boolean backwards)
		{
		boolean merged = false;
		int k = backwards ? end - 1 : start;


		// Partial stacks are only topped up when func_77985_e holds for the incoming stack.
		if(stack.func_77985_e())
			{
			while(stack.field_77994_a > 0 && (!backwards && k < end || backwards && k >= start))
				{
				Slot slot = (Slot)this.field_75151_b.get(k);
				ItemStack itemstack1 = slot.func_75211_c();

				if(!slot.func_75214_a(stack))
					{
					k += backwards ? -1 : 1;
					continue;
					}
				if(itemstack1 != null && itemstack1.func_77973_b() == stack.func_77973_b() && 
						(!stack.func_77981_g() || stack.func_77960_j() == itemstack1.func_77960_j()) && ItemStack.func_77970_a(stack, itemstack1))
					{
					// l is the combined count and m the most this slot may hold. For example, 40
					// in the slot plus 30 incoming, with both limits at 64: l=70 does not fit, so
					// the slot is raised to 64 and 6 stay in stack.
					int l = itemstack1.field_77994_a + stack.field_77994_a;
					int m = Math.min(stack.func_77976_d(), slot.func_75219_a());

					if(l <= stack.func_77976_d() && l <= slot.func_75219_a())
						{
						stack.field_77994_a = 0;
						itemstack1.field_77994_a = l;
						this.inventory.func_70296_d();
						merged = true;
						}
					else if(itemstack1.field_77994_a < m)
						{
						stack.field_77994_a -= m - itemstack1.field_77994_a;
						itemstack1.field_77994_a = m;
						this.inventory.func_70296_d();
						merged = true;
						}
					}

				k += backwards ? -1 : 1;
				}
			}

		// Second pass: leftovers go into empty slots. A slot whose limit is below the leftover
		// count gets a stack at that limit, and the loop goes on with the rest.
		if(stack.field_77994_a > 0)
			{
			k = backwards ? end - 1 : start;

			while(!backwards && k < end || backwards && k >= start)
				{
				Slot slot = (Slot)this.field_75151_b.get(k);
				ItemStack itemstack1 = slot.func_75211_c();

				if(!slot.func_75214_a(stack))
					{
					k += backwards ? -1 : 1;
					continue;
					}
				if(itemstack1 == null)
					{
					int l = stack.field_77994_a;
					if(l <= slot.func_75219_a())
						{
						slot.func_75215_d(stack.func_77946_l());
						stack.field_77994_a = 0;
						this.inventory.func_70296_d();
						merged = true;
						// The whole remainder has been placed, so no more empty slots are needed.
						break;
						}
					else
						{
						this.func_75141_a(k, new ItemStack(stack.func_77973_b(), slot.func_75219_a(), stack.func_77960_j()));
						stack.field_77994_a -= slot.func_75219_a();
						this.inventory.func_70296_d();
						merged = true;
						}
					}

				k += backwards ? -1 : 1;
				}
			}

		return merged;
		}
	}
