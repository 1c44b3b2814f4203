/*
 * Container used by both galactic map screens: it keeps the tile entity and the inventory's owning
 * player, and registers the player inventory through the base class at coordinates 1000, 1000.
 */
package com.ralnonia.legends.client.gui.galacticconsole;

import com.ralnonia.legends.blocks.tileentities.TileEntityGalacticMap;
import com.ralnonia.legends.containers.ContainerBasic;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;

public class ContainerGalacticConsole extends ContainerBasic
{
	private TileEntityGalacticMap tileentity;
	private EntityPlayer player;

	public ContainerGalacticConsole(InventoryPlayer inventoryPlayer, TileEntityGalacticMap tile) 
	{
		this.tileentity = tile;
		this.player = inventoryPlayer.field_70458_d;
		addPlayerInventory(inventoryPlayer, 1000, 1000);
	}
}
