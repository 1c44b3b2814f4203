/*
 * Bench slot that accepts a stack only when its name text and metadata mark it as a lens focusing
 * crystal.
 */
package com.ralnonia.starwars.client.gui.saberforge;

import com.ralnonia.starwars.management.LightsaberExtentions;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class SlotLens extends Slot
{
    public SlotLens(IInventory inventory, int id, int x, int y)
    {
        super(inventory, id, x, y);
    }

    /**
     * Check if the stack is a valid item for this slot.
     */
    public boolean func_75214_a(ItemStack itemstack)
    {
		// Joins the unlocalized and display names. It accepts when that string holds the crystal
		// text and the damage is 2 to the crystal count inclusive but not 7; with 10 crystals,
		// damage 2 to 10 except 7 passes.
		String item = (itemstack.func_77977_a()+itemstack.func_82833_r());
		boolean result = item.contains("item.legendsfocusingCrystal") && itemstack.func_77952_i() >= 2 && itemstack.func_77952_i() <= LightsaberExtentions.getFocusingCrystals().length && itemstack.func_77952_i() != 7;
        return result;
    }
}
