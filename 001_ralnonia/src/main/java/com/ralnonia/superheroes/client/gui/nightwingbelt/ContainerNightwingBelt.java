/*
 * Gives the Nightwing belt the Bat belt's slot layout and shift-click moves. Its constructor only
 * narrows the item inventory to InventoryNightwingBelt.
 */
package com.ralnonia.superheroes.client.gui.nightwingbelt;

import com.ralnonia.superheroes.client.gui.batbelt.ContainerBatBelt;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;

public class ContainerNightwingBelt extends ContainerBatBelt
	{
	public ContainerNightwingBelt(EntityPlayer player, InventoryPlayer inventoryPlayer, InventoryNightwingBelt inventoryItem)
		{
		super(player, inventoryPlayer, inventoryItem);
		}
	}
