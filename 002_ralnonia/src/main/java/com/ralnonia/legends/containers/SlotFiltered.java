/*
 * Inventory slot that takes one item type: func_75214_a compares the offered stack's item by
 * identity with the item given at construction.
 */
package com.ralnonia.legends.containers;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class SlotFiltered extends Slot {
    /**
     * The field is public and not final, so changing it later changes what the slot accepts.
     */
    public Item filteredItem;

    public SlotFiltered(IInventory inventory, int id, int x, int y, Item item) {
        super(inventory, id, x, y);
        this.filteredItem = item;
    }

    /**
     * Accepts a stack of the filter's item at any damage value.
     */
    @Override
    public boolean func_75214_a(ItemStack itemstack) {
        return itemstack.func_77973_b() == filteredItem;
    }
}
