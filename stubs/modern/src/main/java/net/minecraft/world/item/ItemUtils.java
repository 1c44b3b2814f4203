// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.item;

import net.minecraft.world.entity.player.Player;

/** Helpers for items that turn into another item when used (a filled or emptied bottle). */
public class ItemUtils {
    /** createFilledResult: uses one of the empty stack and gives the filled one */
    public static ItemStack m_41813_(ItemStack emptyStack, Player player, ItemStack filledStack) {
        boolean creative = player.m_7500_();
        if (creative) {
            if (!player.m_150109_().m_36063_(filledStack)) {
                player.m_150109_().m_36054_(filledStack);
            }
            return emptyStack;
        }
        emptyStack.m_41774_(1);
        if (emptyStack.m_41619_()) {
            return filledStack;
        }
        player.m_150109_().m_36054_(filledStack);
        return emptyStack;
    }
}
