package com.ralnonia.legends.client.gui.wallet;

import com.ralnonia.superheroes.client.gui.batbelt.ContainerBatBelt;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;

/**
 * The wallet's slots, laid out and shift-clicked like a belt's; they take galactic credits only.
 */
public class ContainerWallet extends ContainerBatBelt
	{
	public ContainerWallet(EntityPlayer player, InventoryPlayer inventoryPlayer, InventoryWallet inventoryItem)
		{
		super(player, inventoryPlayer, inventoryItem);
		}
	}
