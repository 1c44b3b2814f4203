/*
 * Slot that accepts any stack whose func_77973_b is the filteredItem object itself, unless its
 * func_77977_a plus func_77952_i string equals exceptionItem's.
 */
package com.ralnonia.legends.containers;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class SlotFilteredWithException extends Slot {
    public Item filteredItem;
    public ItemStack exceptionItem;

    public SlotFilteredWithException(IInventory inventory, int id, int x, int y, Item item, ItemStack exception) {
        super(inventory, id, x, y);
        this.filteredItem = item;
        this.exceptionItem = exception;
    }

    @Override
    public boolean func_75214_a(ItemStack itemstack) {
        String item1 = itemstack.func_77977_a()+itemstack.func_77952_i();
        String item3 = exceptionItem.func_77977_a()+exceptionItem.func_77952_i();
        // The Item test ignores func_77952_i, so every variant of filteredItem passes except the
        // one matching exceptionItem's string.
        return itemstack.func_77973_b() == filteredItem && !item1.equals(item3);
    }
}
