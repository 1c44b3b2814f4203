// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraftforge.event;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.item.ItemStack;

/** The two stacks in an anvil changed: subscribers may set output and its cost in levels. */
public class AnvilUpdateEvent extends Event {
    public final ItemStack left;
    public final ItemStack right;
    public ItemStack output;
    public int cost;

    public AnvilUpdateEvent(ItemStack left, ItemStack right) {
        this.left = left;
        this.right = right;
    }
}
