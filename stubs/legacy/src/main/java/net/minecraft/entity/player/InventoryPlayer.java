// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class InventoryPlayer implements IInventory {
    public ItemStack[] field_70462_a = new ItemStack[36];
    public ItemStack[] field_70460_b = new ItemStack[4];
    public int field_70461_c;
    public EntityPlayer field_70458_d;
    private ItemStack cursorStack;

    public InventoryPlayer(EntityPlayer player) {
        this.field_70458_d = player;
    }

    /** Each carried stack ticks: its item's func_77663_a with its slot, and whether it is the held one. */
    public void tickItems() {
        for (int i = 0; i < this.field_70462_a.length; i++) {
            if (this.field_70462_a[i] != null) {
                this.field_70462_a[i].func_77973_b().func_77663_a(this.field_70462_a[i], this.field_70458_d.field_70170_p, this.field_70458_d, i, this.field_70461_c == i);
            }
        }
    }

    public ItemStack func_70448_g() {
        return this.field_70461_c >= 0 && this.field_70461_c < 9 ? this.field_70462_a[this.field_70461_c] : null;
    }

    /** Index of the first empty main-inventory slot, or -1 when all are full. */
    public int func_70447_i() {
        for (int i = 0; i < this.field_70462_a.length; i++) {
            if (this.field_70462_a[i] == null) {
                return i;
            }
        }
        return -1;
    }

    public ItemStack func_70440_f(int slot) {
        return this.field_70460_b[slot];
    }

    public ItemStack func_70445_o() {
        return this.cursorStack;
    }

    public void func_70437_b(ItemStack stack) {
        this.cursorStack = stack;
    }

    private int find(Item item) {
        for (int i = 0; i < this.field_70462_a.length; ++i) {
            if (this.field_70462_a[i] != null && this.field_70462_a[i].func_77973_b() == item) {
                return i;
            }
        }
        return -1;
    }

    public boolean func_146028_b(Item item) {
        return find(item) >= 0;
    }

    public boolean func_146026_a(Item item) {
        int slot = find(item);
        if (slot < 0) {
            return false;
        }
        if (--this.field_70462_a[slot].field_77994_a <= 0) {
            this.field_70462_a[slot] = null;
        }
        return true;
    }

    public boolean func_70431_c(ItemStack stack) {
        for (ItemStack[] stacks : new ItemStack[][] { this.field_70460_b, this.field_70462_a }) {
            for (ItemStack there : stacks) {
                if (there != null && there.func_77973_b() == stack.func_77973_b()
                        && there.func_77960_j() == stack.func_77960_j()) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Fills equal stacks first, then empty slots; whatever does not fit stays in the given stack. */
    public boolean func_70441_a(ItemStack stack) {
        if (stack == null || stack.field_77994_a <= 0) {
            return false;
        }
        for (int i = 0; i < this.field_70462_a.length && stack.field_77994_a > 0; ++i) {
            ItemStack there = this.field_70462_a[i];
            if (there != null && there.func_77973_b() == stack.func_77973_b()
                    && there.func_77960_j() == stack.func_77960_j() && there.field_77994_a < there.func_77976_d()
                    && (there.func_77978_p() == null ? stack.func_77978_p() == null
                            : there.func_77978_p().equals(stack.func_77978_p()))) {
                int add = Math.min(there.func_77976_d() - there.field_77994_a, stack.field_77994_a);
                there.field_77994_a += add;
                stack.field_77994_a -= add;
            }
        }
        for (int i = 0; i < this.field_70462_a.length && stack.field_77994_a > 0; ++i) {
            if (this.field_70462_a[i] == null) {
                // The first empty slot takes a copy of the whole remainder, even past the item's
                // stack limit, unlike the game, which fills a new slot only up to that limit and
                // puts the rest in further slots.
                this.field_70462_a[i] = stack.func_77946_l();
                stack.field_77994_a = 0;
            }
        }
        return stack.field_77994_a == 0;
    }

    public int func_70302_i_() {
        return this.field_70462_a.length + this.field_70460_b.length;
    }

    public ItemStack func_70301_a(int slot) {
        return slot < this.field_70462_a.length ? this.field_70462_a[slot]
                : this.field_70460_b[slot - this.field_70462_a.length];
    }

    public void func_70299_a(int slot, ItemStack stack) {
        if (slot < this.field_70462_a.length) {
            this.field_70462_a[slot] = stack;
        } else {
            this.field_70460_b[slot - this.field_70462_a.length] = stack;
        }
    }

    public ItemStack func_70298_a(int slot, int count) {
        ItemStack stack = func_70301_a(slot);
        if (stack == null) {
            return null;
        }
        if (stack.field_77994_a <= count) {
            func_70299_a(slot, null);
            return stack;
        }
        return stack.func_77979_a(count);
    }

    public ItemStack func_70304_b(int slot) {
        ItemStack stack = func_70301_a(slot);
        func_70299_a(slot, null);
        return stack;
    }

    public String func_145825_b() {
        return "container.inventory";
    }

    /**
     * Only whether the owner is dead counts here and the given player is ignored, unlike the game,
     * which also refuses use when that player is more than 8 blocks from the owner (distance
     * squared over 64).
     */
    public boolean func_70300_a(EntityPlayer player) {
        return !this.field_70458_d.field_70128_L;
    }

    public static int func_70451_h() {
        return 9;
    }

    /** Writes each stack with its slot: 0 to 35 the main inventory, 100 to 103 the armour. */
    public net.minecraft.nbt.NBTTagList writeToList(net.minecraft.nbt.NBTTagList list) {
        for (int i = 0; i < this.field_70462_a.length + this.field_70460_b.length; i++) {
            ItemStack stack = i < this.field_70462_a.length ? this.field_70462_a[i] : this.field_70460_b[i - this.field_70462_a.length];
            if (stack != null) {
                net.minecraft.nbt.NBTTagCompound tag = new net.minecraft.nbt.NBTTagCompound();
                tag.func_74774_a("Slot", (byte) (i < this.field_70462_a.length ? i : i - this.field_70462_a.length + 100));
                list.func_74742_a(stack.func_77955_b(tag));
            }
        }
        return list;
    }

    /** Reads the stacks writeToList wrote back into their slots. */
    public void func_70443_b(net.minecraft.nbt.NBTTagList list) {
        this.field_70462_a = new ItemStack[36];
        this.field_70460_b = new ItemStack[4];
        for (int i = 0; i < list.func_74745_c(); i++) {
            net.minecraft.nbt.NBTTagCompound tag = list.func_150305_b(i);
            int slot = tag.func_74771_c("Slot") & 255;
            ItemStack stack = ItemStack.func_77949_a(tag);
            if (stack != null && slot < this.field_70462_a.length) {
                this.field_70462_a[slot] = stack;
            } else if (stack != null && slot >= 100 && slot < this.field_70460_b.length + 100) {
                this.field_70460_b[slot - 100] = stack;
            }
        }
    }
}
