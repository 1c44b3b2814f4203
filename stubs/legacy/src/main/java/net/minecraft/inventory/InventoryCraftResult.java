// Stand-in for the old game's class: only the members this project calls. Holds the one stack a
// crafting grid makes.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class InventoryCraftResult implements IInventory {
    private ItemStack stack;

    public int func_70302_i_() {
        return 1;
    }

    public ItemStack func_70301_a(int slot) {
        return this.stack;
    }

    public ItemStack func_70298_a(int slot, int count) {
        ItemStack taken = this.stack;
        this.stack = null;
        return taken;
    }

    public ItemStack func_70304_b(int slot) {
        return this.func_70298_a(slot, 1);
    }

    public void func_70299_a(int slot, ItemStack stack) {
        this.stack = stack;
    }

    public String func_145825_b() {
        return "Result";
    }
}
