/*
 * A pistol that takes all its firing behaviour from ItemPistol and only changes swinging: swing
 * progress mirrors the player's func_70678_g, and both the off-hand swing and swing-end hooks
 * return false.
 */
package com.ralnonia.superheroes.items.weapons;

import com.ralnonia.legends.items.weapons.ItemPistol;
import com.ralnonia.legends.management.interfaces.ICanUseRole;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemRedHulkHandgun extends ItemPistol implements ICanUseRole{
	
	public ItemRedHulkHandgun(Item.ToolMaterial mat, float damage){
		super(mat, damage);
	}
	public float getSwingProgress(EntityPlayer player, float partialTick){
		return player.func_70678_g(partialTick);
	}
	public boolean onEntitySwingOffHand(EntityPlayer player, ItemStack itemStack){
		return false;
	}
	public boolean onSwingEnd(EntityPlayer player, ItemStack itemStack, boolean mainHand){
		return false;
	}
}
