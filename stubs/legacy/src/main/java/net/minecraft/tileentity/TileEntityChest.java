// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.tileentity;

import net.minecraft.item.ItemStack;

public class TileEntityChest extends TileEntity {
    private ItemStack[] chestContents = new ItemStack[36];

    public int func_70302_i_() {
        return 27;
    }

    public ItemStack func_70301_a(int slot) {
        return this.chestContents[slot];
    }

    public void func_70299_a(int slot, ItemStack stack) {
        this.chestContents[slot] = stack;
    }
}
