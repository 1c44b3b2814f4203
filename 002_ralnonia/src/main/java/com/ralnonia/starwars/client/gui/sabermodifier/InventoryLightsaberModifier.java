/*
 * A three-slot inventory held in a plain array, indexes 0 to 2, where a null entry means an empty
 * slot. Changes made through func_70298_a or func_70299_a are reported to the Container given to
 * the constructor by calling its func_75130_a with this inventory, so that container can react to
 * the new contents. func_70304_b empties a slot without that call. func_70300_a and func_94041_b
 * return true for any argument, and func_70297_j_ gives 64.
 */
package com.ralnonia.starwars.client.gui.sabermodifier;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class InventoryLightsaberModifier implements IInventory {

    private ItemStack[] stackList;
    private Container eventHandler;

    public InventoryLightsaberModifier(Container container) {
        stackList = new ItemStack[3];
        eventHandler = container;
    }

    @Override
    public int func_70302_i_() {
        return stackList.length;
    }

    @Override
    public ItemStack func_70301_a(int i) {
        // Only the upper bound is checked, so an index of 3 or more gives null rather than an
        // array error.
        if (i >= this.func_70302_i_()) {
            return null;
        } else {
            return stackList[i];
        }
    }

    @Override
    public String func_145825_b() {
        return "container.sabermodifier";
    }

    @Override
    public boolean func_145818_k_() {
        return false;
    }

    @Override
    public ItemStack func_70304_b(int i) {
        if (stackList[i] != null) {
            ItemStack itemstack = stackList[i];
            stackList[i] = null;
            return itemstack;
        } else {
            return null;
        }
    }

    @Override
    public ItemStack func_70298_a(int i, int j) {
        if (stackList[i] != null) {
            // When the request covers the whole stack, for example 4 asked of a stack of 3, the
            // stack object itself is handed over and the slot is emptied with no split.
            if (stackList[i].field_77994_a <= j) {
                ItemStack itemstack = stackList[i];
                stackList[i] = null;
                eventHandler.func_75130_a(this);
                return itemstack;
            }

            // In the other case func_77979_a is called with the requested count and its result is
            // returned, and the stack left in the slot is then checked for a zero count.
            ItemStack itemstack = stackList[i].func_77979_a(j);

            if (stackList[i].field_77994_a == 0) {
                stackList[i] = null;
            }

            eventHandler.func_75130_a(this);
            return itemstack;
        } else {
            return null;
        }
    }

    @Override
    public void func_70299_a(int i, ItemStack itemstack) {
        stackList[i] = itemstack;
        eventHandler.func_75130_a(this);
    }

    @Override
    public int func_70297_j_() {
        return 64;
    }

    @Override
    public void func_70296_d() {
    }

    @Override
    public boolean func_70300_a(EntityPlayer entityplayer) {
        return true;
    }

    @Override
    public void func_70295_k_() {
    }

    @Override
    public void func_70305_f() {
    }

    @Override
    public boolean func_94041_b(int i, ItemStack itemstack) {
        return true;
    }

}
