package com.ralnonia.legends.client.gui.legacyworkbench;

import com.ralnonia.legends.blocks.tileentities.TileEntityLegacyBench;
import com.ralnonia.legends.containers.ContainerBasic;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

/**
 * Legacy workbench screen: a shop, so only the player's inventory has slots, drawn under the
 * balance line of the 230 by 245 panel. Items are bought by packet, not moved through slots.
 */
public class ContainerLegacyBench extends ContainerBasic {

	private final TileEntityLegacyBench tileentity;

	public ContainerLegacyBench(InventoryPlayer inventoryPlayer, TileEntityLegacyBench tile) {
		this.tileentity = tile;
		this.addPlayerInventory(inventoryPlayer, 35, 163);
	}

	/** Shift-clicking moves nothing: there is no slot of the bench to move into. */
	@Override
	public ItemStack func_82846_b(EntityPlayer player, int slotId) {
		return null;
	}
}
