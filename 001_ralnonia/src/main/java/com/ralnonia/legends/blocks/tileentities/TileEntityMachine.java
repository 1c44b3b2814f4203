package com.ralnonia.legends.blocks.tileentities;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * A machine's work: slot 0 holds what is worked on and the last slot the result, which
 * getResult makes from one item of slot 0 once the subclass has worked on it for its work time.
 */
public abstract class TileEntityMachine extends TileEntityInventory {

    private final int workTime;
    /** Ticks the item in slot 0 has been worked on. */
    public int cookTime;

    protected TileEntityMachine(int size, int workTime) {
        super(size);
        this.workTime = workTime;
    }

    /** The result for the input, or null when the machine cannot use it. */
    protected abstract ItemStack getResult(ItemStack input);

    public int getCookProgressScaled(int scale) {
        return this.cookTime * scale / this.workTime;
    }

    protected boolean canCook() {
        if (this.slots[0] == null) {
            return false;
        }
        ItemStack result = this.getResult(this.slots[0]);
        if (result == null) {
            return false;
        }
        int out = this.slots.length - 1;
        if (this.slots[out] == null) {
            return true;
        }
        if (this.slots[out].func_77973_b() != result.func_77973_b() || this.slots[out].func_77960_j() != result.func_77960_j()) {
            return false;
        }
        int size = this.slots[out].field_77994_a + result.field_77994_a;
        return size <= this.func_70297_j_() && size <= this.slots[out].func_77976_d();
    }

    protected void cookItem() {
        ItemStack result = this.getResult(this.slots[0]);
        int out = this.slots.length - 1;
        if (this.slots[out] == null) {
            this.slots[out] = result.func_77946_l();
        } else {
            this.slots[out].field_77994_a += result.field_77994_a;
        }
        this.func_70298_a(0, 1);
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);
        this.cookTime = nbt.func_74765_d("CookTime");
    }

    @Override
    public void func_145841_b(NBTTagCompound nbt) {
        super.func_145841_b(nbt);
        nbt.func_74777_a("CookTime", (short) this.cookTime);
    }
}
