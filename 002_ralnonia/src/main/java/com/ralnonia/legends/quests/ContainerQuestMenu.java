/*
 * Server-side container behind the quest menu. It adds the player inventory at x offset -1000, far
 * to the left of the visible menu, and always allows interaction.
 */
package com.ralnonia.legends.quests;

import com.ralnonia.legends.containers.ContainerBasic;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;

public class ContainerQuestMenu extends ContainerBasic 
{
	private TileEntityQuestPrompter tileentity;
	private EntityPlayer player;
	
	public ContainerQuestMenu(InventoryPlayer inventoryPlayer, TileEntityQuestPrompter tile) 
	{
		this.tileentity = tile;
		this.player = inventoryPlayer.field_70458_d;
        this.addPlayerInventory(inventoryPlayer, -1000, 79);
	}
	
	@Override
	public boolean func_75145_c(EntityPlayer player) 
	{
		return true;
	}
}
