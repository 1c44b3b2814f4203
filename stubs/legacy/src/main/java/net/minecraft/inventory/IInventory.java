// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * Here the optional members have default bodies, unlike the game's interface, where each
 * implementer must define every member.
 */
public interface IInventory {
    int func_70302_i_();

    ItemStack func_70301_a(int slot);

    ItemStack func_70298_a(int slot, int count);

    ItemStack func_70304_b(int slot);

    void func_70299_a(int slot, ItemStack stack);

    String func_145825_b();

    default boolean func_145818_k_() {
        return false;
    }

    default int func_70297_j_() {
        return 64;
    }

    default void func_70296_d() {
    }

    default boolean func_70300_a(EntityPlayer player) {
        return true;
    }

    default void func_70295_k_() {
    }

    default void func_70305_f() {
    }

    default boolean func_94041_b(int slot, ItemStack stack) {
        return true;
    }
}
