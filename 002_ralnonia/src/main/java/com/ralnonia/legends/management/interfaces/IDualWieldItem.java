/*
 * Declares swing progress per player and partial tick, plus boolean callbacks for an off-hand
 * swing and for a swing ending in either hand.
 */
package com.ralnonia.legends.management.interfaces;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public interface IDualWieldItem {
    public float getSwingProgress(EntityPlayer player,float partialTicks);
    public boolean onEntitySwingOffHand(EntityPlayer player, ItemStack stack);
    public boolean onSwingEnd(EntityPlayer player, ItemStack stack,boolean isOffHand);
}
