/*
 * Slot that accepts a stack only when its func_77977_a plus func_77952_i string equals
 * filteredItem's and differs from exceptionItem's.
 */
package com.ralnonia.legends.containers;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class SlotFilteredStackWithException extends Slot {
    public ItemStack filteredItem;
    public ItemStack exceptionItem;

    public SlotFilteredStackWithException(IInventory inventory, int id, int x, int y, ItemStack item, ItemStack exception) {
        super(inventory, id, x, y);
        this.filteredItem = item;
        this.exceptionItem = exception;
    }

    @Override
    public boolean func_75214_a(ItemStack itemstack) {
        String item1 = itemstack.func_77977_a()+itemstack.func_77952_i();
        String item2 = filteredItem.func_77977_a()+filteredItem.func_77952_i();
        String item3 = exceptionItem.func_77977_a()+exceptionItem.func_77952_i();

        // Both filteredItem and exceptionItem are read on every check, so either being null
        // throws; if their two strings are equal, no stack is accepted.
        return item1.equals(item2) && !item1.equals(item3);
    }
}
