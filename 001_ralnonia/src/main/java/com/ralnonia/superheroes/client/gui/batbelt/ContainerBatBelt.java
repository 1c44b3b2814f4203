package com.ralnonia.superheroes.client.gui.batbelt;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * The nine slots of a belt (or wallet) in one row (container slots 0-8), then the 27 main player
 * slots (9-35) and the hotbar (36-44). Slots take only what the item's inventory accepts.
 */
public class ContainerBatBelt extends Container
	{
	IInventory inventory;

	private static final int INV_START = InventoryBatBelt.INV_SIZE, HOTBAR_END = INV_START + 35;

	public ContainerBatBelt(EntityPlayer player, InventoryPlayer inventoryPlayer, IInventory inventoryItem)
		{
		this.inventory = inventoryItem;
		int i;

		for(i = 0; i < InventoryBatBelt.INV_SIZE; ++i)
			{
			this.func_75146_a(new Slot(this.inventory, i, 8 + i * 18, 18)
				{
				@Override
				public boolean func_75214_a(ItemStack stack)
					{
					return this.field_75224_c.func_94041_b(this.getSlotIndex(), stack);
					}
				});
			}

		for(i = 0; i < 3; ++i)
			{
			for(int j = 0; j < 9; ++j)
				{
				this.func_75146_a(new Slot(inventoryPlayer, j + i * 9 + 9, 8 + j * 18, 50 + i * 18));
				}
			}

		for(i = 0; i < 9; ++i)
			{
			this.func_75146_a(new Slot(inventoryPlayer, i, 8 + i * 18, 108));
			}
		}

	@Override
	public boolean func_75145_c(EntityPlayer entityplayer)
		{
		return this.inventory.func_70300_a(entityplayer);
		}

	/**
	 * A shift-click moves a belt stack into the player's inventory and a player stack into the
	 * belt. Returns null when nothing moved.
	 */
	@Override
	public ItemStack func_82846_b(EntityPlayer player, int index)
		{
		ItemStack itemstack = null;
		Slot slot = (Slot)this.field_75151_b.get(index);

		if(slot != null && slot.func_75216_d())
			{
			ItemStack itemstack1 = slot.func_75211_c();
			itemstack = itemstack1.func_77946_l();

			if(index < INV_START ? !this.func_75135_a(itemstack1, INV_START, HOTBAR_END + 1, true) : !this.inventory.func_94041_b(0, itemstack1) || !this.func_75135_a(itemstack1, 0, INV_START, false))
				{
				return null;
				}
			if(itemstack1.field_77994_a == 0)
				{
				slot.func_75215_d((ItemStack)null);
				}
			else
				{
				slot.func_75218_e();
				}
			this.inventory.func_70296_d();
			}
		return itemstack;
		}
	}
