/*
 * Container for the MPU tile entity that adds the player's inventory slots and, when closed,
 * clears the tile entity's owner. Any player passes the access check.
 */
package com.ralnonia.superheroes.client.gui.mpu;

import com.ralnonia.legends.containers.ContainerBasic;
import com.ralnonia.superheroes.blocks.tileentities.TileEntityMPU;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.InventoryCrafting;

public class ContainerMPU extends ContainerBasic
	{
	private TileEntityMPU tileentity;
	private EntityPlayer player;
	/** The three items UpdateMPUPacket uses up, one from each slot. */
	public InventoryCrafting craftMatrix = new InventoryCrafting(this, 3, 1);

	public ContainerMPU(InventoryPlayer inventoryPlayer, TileEntityMPU tile)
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

	@Override
	public void func_75134_a(EntityPlayer player)
		{
		super.func_75134_a(player);
		// The owner is only reset where the world's field_72995_K is false.
		if (!player.field_70170_p.field_72995_K)
			{
			this.tileentity.setOwner("");
			}
		}
	}
