// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
    /** Copies of the slots' stacks as last sent. */
    public List<ItemStack> sentStacks = new ArrayList<ItemStack>();
    public List<Slot> field_75151_b = new ArrayList<Slot>();

    protected Slot func_75146_a(Slot slot) {
        this.field_75151_b.add(slot);
        this.sentStacks.add(null);
        return slot;
    }

    public Slot func_75139_a(int index) {
        return this.field_75151_b.get(index);
    }

    public void func_75141_a(int index, ItemStack stack) {
        func_75139_a(index).func_75215_d(stack);
    }

    public abstract boolean func_75145_c(EntityPlayer player);

    public ItemStack func_82846_b(EntityPlayer player, int index) {
        return null;
    }

    /** Reads each slot's stack and keeps a copy as sent; the container has no listeners here to send a change to. */
    public void func_75142_b() {
        for (int i = 0; i < this.field_75151_b.size(); ++i) {
            ItemStack stack = this.field_75151_b.get(i).func_75211_c();
            this.sentStacks.set(i, stack == null ? null : stack.func_77946_l());
        }
    }

    /**
     * A click on a slot: flag 1 moves the slot's stack (func_82846_b); otherwise button 0 picks up or
     * puts down the whole stack and button 1 half of it or a single item, as the cursor holds.
     */
    public ItemStack func_75144_a(int index, int button, int flag, EntityPlayer player) {
        if (index < 0 || index >= this.field_75151_b.size()) {
            return null;
        }
        if (flag == 1) {
            return func_82846_b(player, index);
        }
        Slot slot = this.field_75151_b.get(index);
        ItemStack there = slot.func_75211_c();
        ItemStack result = there == null ? null : there.func_77946_l();
        ItemStack held = player.field_71071_by.func_70445_o();
        if (held == null) {
            if (there != null && slot.func_82869_a(player)) {
                int count = button == 0 ? there.field_77994_a : (there.field_77994_a + 1) / 2;
                ItemStack taken = slot.func_75209_a(count);
                player.field_71071_by.func_70437_b(taken);
                slot.func_82870_a(player, taken);
            }
        } else if (slot.func_75214_a(held)) {
            int limit = Math.min(held.func_77976_d(), slot.func_75219_a());
            if (there == null) {
                int count = Math.min(button == 0 ? held.field_77994_a : 1, limit);
                slot.func_75215_d(held.func_77979_a(count));
            } else if (there.func_77973_b() == held.func_77973_b() && there.func_77960_j() == held.func_77960_j()
                    && ItemStack.func_77970_a(there, held)) {
                int count = Math.min(Math.min(button == 0 ? held.field_77994_a : 1, limit - there.field_77994_a),
                        held.field_77994_a);
                if (count > 0) {
                    there.field_77994_a += count;
                    held.field_77994_a -= count;
                    slot.func_75218_e();
                }
            } else if (held.field_77994_a <= limit) {
                slot.func_75215_d(held);
                held = there;
            }
            player.field_71071_by.func_70437_b(held != null && held.field_77994_a <= 0 ? null : held);
        }
        func_75142_b();
        return result;
    }

    public void func_75130_a(IInventory inventory) {
        func_75142_b();
    }

    /** The stack the cursor holds is dropped, as the game does (on the server; the client's world gets the item from there). */
    public void func_75134_a(EntityPlayer player) {
        ItemStack held = player.field_71071_by.func_70445_o();
        if (held != null) {
            if (!player.field_70170_p.field_72995_K) {
                player.func_71019_a(held, false);
            }
            player.field_71071_by.func_70437_b(null);
        }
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

    public boolean func_94530_a(ItemStack stack, Slot slot) {
        return true;
    }
}
