/*
 * Inventory queries and item swaps for a player, all working by slot index on the player's
 * m_150109_ inventory. The two hotbar methods scan only slots 0 to 8, and isInventoryFull scans
 * the f_35974_ list. The two replaceItem overloads share one loop, and the second also plays a
 * sound at the player's position for each swap. replaceItem calls isInventoryFull to decide
 * whether another copy can be added.
 */
package com.ralnonia.legends.utils;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class InventoryHelper {

    /**
     * Matching goes through m_150930_ against the item of stack, so only the item counts, not the
     * rest of the stack; the loop returns on the first hit.
     */
    public static boolean hasItemInHotbar(Player player, ItemStack stack) {
        for (int i = 0; i < 9; i++) {
            if (player.m_150109_().m_8020_(i).m_150930_(stack.m_41720_()))
                return true;
        }
        return false;
    }

    /**
     * Compares each slot's m_41720_ with item by identity and returns the first match, or
     * ItemStack.f_41583_ when none of slots 0 to 8 match.
     */
    public static ItemStack getItemStackFromHotbar(Player player, Item item) {
        for (int i = 0; i < 9; i++) {
            if (player.m_150109_().m_8020_(i).m_41720_() == item)
                return player.m_150109_().m_8020_(i);
        }
        return ItemStack.f_41583_;
    }

    /**
     * Returns false as soon as one slot in the f_35974_ list passes m_41619_, and true when none
     * does, including when the list is empty.
     */
    public static boolean isInventoryFull(Player player) {
        for (int i = 0; i < player.m_150109_().f_35974_.size(); i++) {
            if (player.m_150109_().m_8020_(i).m_41619_())
                return false;
        }
        return true;
    }

    /**
     * When removed.m_41613_() is 1, the first matching slot holding a single item is overwritten
     * and the method returns.
     * Otherwise the loop continues, and every matching slot adds a copy and calls m_41774_(1) on
     * removed, but only while isInventoryFull is false.
     */
    public static void replaceItem(Player player, ItemStack removed, ItemStack added) {
        Inventory inventory = player.m_150109_();
        for (int i = 0; i < inventory.m_6643_(); i++) {
            ItemStack slot = inventory.m_8020_(i);
            // Skips slots that fail ItemStack.m_41656_ against removed. When removed has a count
            // of 1, slots whose count is not 1 are skipped too, so only a single-item slot is ever
            // overwritten.
            if (!ItemStack.m_41656_(slot, removed) || (removed.m_41613_() == 1 && slot.m_41613_() != 1))
                continue;
            if (removed.m_41613_() == 1) {
                inventory.m_6836_(i, added.m_41777_());
                return;
            } else {
                // The full check runs again for each matching slot, since every m_36054_ call
                // before it can change the inventory.
                if (!isInventoryFull(player)) {
                    inventory.m_36054_(added.m_41777_());
                    removed.m_41774_(1);
                }
            }
        }
    }

    /**
     * Same loop and slot rules as the overload above. The sound plays with SoundSource.NEUTRAL and
     * arguments 1.0f, 1.0f at the player's coordinates: once for the single-slot overwrite, and
     * once per copy added in the other branch.
     */
    public static void replaceItem(Player player, ItemStack removed, ItemStack added, SoundEvent sound) {
        Inventory inventory = player.m_150109_();
        for (int i = 0; i < inventory.m_6643_(); i++) {
            ItemStack slot = inventory.m_8020_(i);
            if (!ItemStack.m_41656_(slot, removed) || (removed.m_41613_() == 1 && slot.m_41613_() != 1))
                continue;
            if (removed.m_41613_() == 1) {
                inventory.m_6836_(i, added.m_41777_());
                player.m_9236_().m_6263_(player, player.m_20185_(), player.m_20186_(), player.m_20189_(), sound, SoundSource.NEUTRAL,1.0f, 1.0f);
                return;
            } else {
                if (!isInventoryFull(player)) {
                    inventory.m_36054_(added.m_41777_());
                    removed.m_41774_(1);
                    player.m_9236_().m_6263_(player, player.m_20185_(), player.m_20186_(), player.m_20189_(), sound, SoundSource.NEUTRAL,1.0f, 1.0f);
                }
            }
        }
    }

}
