/*
 * Backs the symbiote chamber screen with a container that keeps the chamber tile and adds the
 * player's inventory slots. When the container closes on the server side, it clears the chamber's
 * owner.
 */
package com.ralnonia.superheroes.client.gui.symbiotechamber;

import com.ralnonia.legends.containers.ContainerBasic;
import com.ralnonia.superheroes.blocks.tileentities.TileEntitySymbioteChamber;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;

public class ContainerSymbioteChamber extends ContainerBasic
{
	private TileEntitySymbioteChamber tileentity;
	private EntityPlayer player;

	public ContainerSymbioteChamber(final InventoryPlayer inventoryPlayer, final TileEntitySymbioteChamber tile)
	{
		this.tileentity = tile;
		this.player = inventoryPlayer.field_70458_d;

		this.addPlayerInventory(inventoryPlayer, -1000, 79);
	}

	@Override
	public boolean func_75145_c(final EntityPlayer player)
	{
		// Returns true unconditionally, so this check never refuses any player.
		return true;
	}

	@Override
	public void func_75134_a(final EntityPlayer player)
	{
		super.func_75134_a(player);
		if (!player.field_70170_p.field_72995_K)
			this.tileentity.setOwner("");
	}
}
