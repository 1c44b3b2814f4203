package com.ralnonia.starwars.client.gui.saberforge;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * The pointed-lens slot of the saber benches: it takes only the focusing crystal with damage 7,
 * the one SlotLens leaves out.
 */
public class SlotLensPointed extends Slot
{
    public SlotLensPointed(IInventory inventory, int id, int x, int y)
    {
        super(inventory, id, x, y);
    }

    public boolean func_75214_a(ItemStack itemstack)
    {
        String item = (itemstack.func_77977_a()+itemstack.func_82833_r());
        return item.contains("item.legendsfocusingCrystal") && itemstack.func_77952_i() == 7;
    }
}
