// Stand-in for the game's interface: only what the stand-in's menus need.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

/** Where a server's menu sends what changed in it: the menu of the same id on its player's client. */
public interface ContainerSynchronizer {
    /** sendSlotChange */
    void sendSlotChange(AbstractContainerMenu menu, int slot, ItemStack stack);

    /** sendDataChange */
    void sendDataChange(AbstractContainerMenu menu, int id, int value);
}
