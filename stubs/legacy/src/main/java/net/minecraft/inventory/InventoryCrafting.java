// Stand-in for the old game's class: only the members this project calls. A crafting grid of
// width by height stacks that tells its container whenever its contents change.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class InventoryCrafting implements IInventory {
    private final ItemStack[] stacks;
    private final int width;
    private final Container container;

    public InventoryCrafting(Container container, int width, int height) {
        this.container = container;
        this.width = width;
        this.stacks = new ItemStack[width * height];
    }

    /** The stack in the given row and column, or null outside the grid. */
    public ItemStack func_70463_b(int row, int column) {
        return row >= 0 && row < this.width && column >= 0 && column < this.stacks.length / this.width
                ? this.func_70301_a(row + column * this.width) : null;
    }

    public int func_70302_i_() {
        return this.stacks.length;
    }

    public ItemStack func_70301_a(int slot) {
        return slot >= 0 && slot < this.stacks.length ? this.stacks[slot] : null;
    }

    public ItemStack func_70298_a(int slot, int count) {
        ItemStack stack = this.stacks[slot];
        if (stack == null) {
            return null;
        }
        ItemStack taken = stack.field_77994_a <= count ? stack : stack.func_77979_a(count);
        if (taken == stack || stack.field_77994_a == 0) {
            this.stacks[slot] = null;
        }
        this.container.func_75130_a(this);
        return taken;
    }

    public ItemStack func_70304_b(int slot) {
        ItemStack stack = this.stacks[slot];
        this.stacks[slot] = null;
        return stack;
    }

    public void func_70299_a(int slot, ItemStack stack) {
        this.stacks[slot] = stack;
        this.container.func_75130_a(this);
    }

    public String func_145825_b() {
        return "container.crafting";
    }
}
