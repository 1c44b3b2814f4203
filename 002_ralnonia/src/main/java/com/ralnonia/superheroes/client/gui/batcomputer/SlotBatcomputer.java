/*
 * Output slot for the Batcomputer container. It rejects every inserted stack, counts how many
 * items are taken into amountCrafted, and passes each taken stack and its player to
 * LegendsHelper.consumeItemStack.
 */
package com.ralnonia.superheroes.client.gui.batcomputer;

import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.superheroes.blocks.tileentities.TileEntityBatcomputer;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class SlotBatcomputer extends Slot {

	private EntityPlayer thePlayer;
	private int amountCrafted;
	private final TileEntityBatcomputer tile;

	public SlotBatcomputer(EntityPlayer player, TileEntityBatcomputer tileentity, IInventory iinventory, int id, int x, int y) {
		super(iinventory, id, x, y);
		this.thePlayer = player;
		this.tile = tileentity;
	}

	@Override
	public boolean func_75214_a(ItemStack itemstack) {
		return false;
	}

	@Override
	public ItemStack func_75209_a(int amount) {
		// Counts at most the stack's field_77994_a, so asking for more than the slot holds adds
		// only what is really there.
		if (this.func_75216_d()) {
			this.amountCrafted += Math.min(amount, this.func_75211_c().field_77994_a);
		}
		return super.func_75209_a(amount);
	}

	@Override
	public void func_82870_a(EntityPlayer entityplayer, ItemStack itemstack) {
		LegendsHelper.consumeItemStack(entityplayer, itemstack);
	}

}
