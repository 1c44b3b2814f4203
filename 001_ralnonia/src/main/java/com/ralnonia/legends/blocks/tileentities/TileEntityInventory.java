/*
 * Keeps a fixed array of item stacks for a block and carries it through saving, loading and the
 * standard inventory calls. Subclasses choose the slot count through the constructor, and loading
 * rebuilds the array at that size. Taking or setting a stack marks the tile entity changed through
 * func_70296_d; func_70304_b empties a slot without that call.
 */
package com.ralnonia.legends.blocks.tileentities;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;

/**
 * A block's slots, saved under "Items", usable by a player within 8 blocks.
 */
public abstract class TileEntityInventory extends TileEntity implements IInventory {

    protected ItemStack[] slots;

    protected TileEntityInventory(int size) {
        this.slots = new ItemStack[size];
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);
        // Tag type 10 asks for a list of compound tags, one for each non-empty slot that was
        // saved.
        NBTTagList list = nbt.func_150295_c("Items", 10);
        // The old contents are replaced by a fresh array of the current size, so any slot missing
        // from the save comes back empty.
        this.slots = new ItemStack[this.func_70302_i_()];
        for (int i = 0; i < list.func_74745_c(); ++i) {
            NBTTagCompound tag = list.func_150305_b(i);
            int slot = tag.func_74771_c("Slot");
            // A saved index outside the array is skipped instead of being stored.
            if (slot >= 0 && slot < this.slots.length) {
                this.slots[slot] = ItemStack.func_77949_a(tag);
            }
        }
    }

    @Override
    public void func_145841_b(NBTTagCompound nbt) {
        super.func_145841_b(nbt);
        NBTTagList list = new NBTTagList();
        for (int i = 0; i < this.slots.length; ++i) {
            if (this.slots[i] != null) {
                NBTTagCompound tag = new NBTTagCompound();
                // The index is kept as a byte, which holds slot indexes up to 127.
                tag.func_74774_a("Slot", (byte) i);
                this.slots[i].func_77955_b(tag);
                list.func_74742_a(tag);
            }
        }
        nbt.func_74782_a("Items", list);
    }

    @Override
    public int func_70302_i_() {
        return this.slots.length;
    }

    @Override
    public ItemStack func_70301_a(int slot) {
        return this.slots[slot];
    }

    @Override
    public ItemStack func_70298_a(int slot, int count) {
        if (this.slots[slot] == null) {
            return null;
        }
        ItemStack taken;
        // When the slot holds no more than count, the whole stack is handed over and the slot is
        // emptied; otherwise count items are split off and the rest stays. Example: with 5 coal
        // and a count of 1, a stack of 1 is returned and 4 remain.
        if (this.slots[slot].field_77994_a <= count) {
            taken = this.slots[slot];
            this.slots[slot] = null;
        } else {
            taken = this.slots[slot].func_77979_a(count);
        }
        this.func_70296_d();
        return taken;
    }

    @Override
    public ItemStack func_70304_b(int slot) {
        ItemStack stack = this.slots[slot];
        this.slots[slot] = null;
        return stack;
    }

    @Override
    public void func_70299_a(int slot, ItemStack stack) {
        this.slots[slot] = stack;
        // A stack larger than the slot limit of 64 is cut down in place, so the caller's own stack
        // object is the one that changes.
        if (stack != null && stack.field_77994_a > this.func_70297_j_()) {
            stack.field_77994_a = this.func_70297_j_();
        }
        this.func_70296_d();
    }

    @Override
    public boolean func_145818_k_() {
        return false;
    }

    @Override
    public int func_70297_j_() {
        return 64;
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        // The slots stay usable only while this object is still the tile entity at its position;
        // 64 is the squared distance from the block's centre.
        return this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e) == this
                && player.func_70092_e(this.field_145851_c + 0.5D, this.field_145848_d + 0.5D, this.field_145849_e + 0.5D) <= 64.0D;
    }

    @Override
    public void func_70295_k_() {
    }

    @Override
    public void func_70305_f() {
    }
}
