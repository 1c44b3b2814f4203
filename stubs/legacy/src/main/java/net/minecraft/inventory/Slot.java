// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * The x and y display position is dropped here, unlike the game's slot, which keeps it for
 * drawing.
 */
public class Slot {
    private final int slotIndex;
    public final IInventory field_75224_c;

    public Slot(IInventory inventory, int index, int x, int y) {
        this.field_75224_c = inventory;
        this.slotIndex = index;
    }

    public boolean func_75214_a(ItemStack stack) {
        return true;
    }

    public ItemStack func_75211_c() {
        return this.field_75224_c.func_70301_a(this.slotIndex);
    }

    public boolean func_75216_d() {
        return func_75211_c() != null;
    }

    public void func_75215_d(ItemStack stack) {
        this.field_75224_c.func_70299_a(this.slotIndex, stack);
        func_75218_e();
    }

    public void func_75218_e() {
        this.field_75224_c.func_70296_d();
    }

    public int func_75219_a() {
        return this.field_75224_c.func_70297_j_();
    }

    public ItemStack func_75209_a(int count) {
        return this.field_75224_c.func_70298_a(this.slotIndex, count);
    }

    public boolean func_82869_a(EntityPlayer player) {
        return true;
    }

    public void func_82870_a(EntityPlayer player, ItemStack stack) {
        func_75218_e();
    }

    protected void func_75208_c(ItemStack stack) {
    }

    protected void func_75210_a(ItemStack stack, int amount) {
        func_75208_c(stack);
    }

    public int getSlotIndex() {
        return this.slotIndex;
    }

    /** After a shift-click moved part of a stack: tells the slot how many items were taken. */
    public void func_75220_a(ItemStack original, ItemStack moved) {
        int amount = moved.field_77994_a - original.field_77994_a;
        if (amount > 0) {
            func_75210_a(moved, amount);
        }
    }
}
