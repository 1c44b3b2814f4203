/*
 * Slot that accepts a stack only when its func_77977_a and func_77952_i values, joined into one
 * string, equal the same string built from filteredItem.
 */
package com.ralnonia.legends.containers;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class SlotFilteredStack extends Slot {
    public ItemStack filteredItem;

    public SlotFilteredStack(IInventory inventory, int id, int x, int y, ItemStack item) {
        super(inventory, id, x, y);
        this.filteredItem = item;
    }

    @Override
    public boolean func_75214_a(ItemStack itemstack) {
        String item1 = itemstack.func_77977_a()+itemstack.func_77952_i();
        String item2 = filteredItem.func_77977_a()+filteredItem.func_77952_i();

        // Stack size is not part of either string, so it never affects the match.
        return item1.equals(item2);
    }
}
