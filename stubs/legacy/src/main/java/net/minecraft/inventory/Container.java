// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
    public List<ItemStack> field_75153_a = new ArrayList<ItemStack>();
    public List<Slot> field_75151_b = new ArrayList<Slot>();
    public int field_75152_c;

    protected Slot func_75146_a(Slot slot) {
        slot.field_75222_d = this.field_75151_b.size();
        this.field_75151_b.add(slot);
        this.field_75153_a.add(null);
        return slot;
    }

    public Slot func_75139_a(int index) {
        return this.field_75151_b.get(index);
    }

    public abstract boolean func_75145_c(EntityPlayer player);

    public ItemStack func_82846_b(EntityPlayer player, int index) {
        return null;
    }

    public void func_75142_b() {
        for (int i = 0; i < this.field_75151_b.size(); ++i) {
            ItemStack stack = this.field_75151_b.get(i).func_75211_c();
            this.field_75153_a.set(i, stack == null ? null : stack.func_77946_l());
        }
    }

    public void func_75130_a(IInventory inventory) {
        func_75142_b();
    }

    public void func_75134_a(EntityPlayer player) {
    }

    /**
     * Moves as much of the stack as fits into the slots from start (inclusive) to end (exclusive),
     * first onto equal stacks, then into empty slots; returns whether anything moved.
     */
    protected boolean func_75135_a(ItemStack stack, int start, int end, boolean backwards) {
        boolean moved = false;
        for (int pass = 0; pass < 2 && stack.field_77994_a > 0; ++pass) {
            for (int n = 0; n < end - start && stack.field_77994_a > 0; ++n) {
                Slot slot = this.field_75151_b.get(backwards ? end - 1 - n : start + n);
                ItemStack there = slot.func_75211_c();
                int limit = Math.min(stack.func_77976_d(), slot.func_75219_a());
                if (pass == 0 && there != null && there.func_77973_b() == stack.func_77973_b()
                        && there.func_77960_j() == stack.func_77960_j() && there.field_77994_a < limit
                        && sameTag(there, stack)) {
                    int add = Math.min(limit - there.field_77994_a, stack.field_77994_a);
                    there.field_77994_a += add;
                    stack.field_77994_a -= add;
                    slot.func_75218_e();
                    moved = true;
                } else if (pass == 1 && there == null && slot.func_75214_a(stack)) {
                    ItemStack put = stack.func_77946_l();
                    put.field_77994_a = Math.min(limit, stack.field_77994_a);
                    stack.field_77994_a -= put.field_77994_a;
                    slot.func_75215_d(put);
                    moved = true;
                }
            }
        }
        return moved;
    }

    private static boolean sameTag(ItemStack a, ItemStack b) {
        return a.func_77978_p() == null ? b.func_77978_p() == null : a.func_77978_p().equals(b.func_77978_p());
    }
}
