// Stand-in for the mod loader's interface: only the members this project calls.
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

/** A numbered set of item slots others may read and take from. */
public interface IItemHandler {
    int getSlots();

    ItemStack getStackInSlot(int slot);

    /** Takes up to amount from the slot; with simulate the slot is left as it was. */
    ItemStack extractItem(int slot, int amount, boolean simulate);

    int getSlotLimit(int slot);

    boolean isItemValid(int slot, ItemStack stack);
}
