/*
 * Searches and edits a player's inventory reached through player.m_150109_(): the first nine slots
 * for lookups, every slot for the full check and for replacement. replaceItem writes copies of
 * newItem into the inventory and, in its multi-count path, shrinks the caller's oldItem stack.
 */
package com.ralnonia.legends.utils;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class InventoryHelper {
    public static boolean hasItemInHotbar(Player player, ItemStack itemStack) {
        for (int i = 0; i < 9; i++) {
            // Only the item of itemStack is passed to m_150930_, so the rest of that stack plays
            // no part in the match.
            if (player.m_150109_().m_8020_(i).m_150930_(itemStack.m_41720_())) {
                return true;
            }
        }
        return false;
    }
    public static ItemStack getItemStackFromHotbar(Player player, Item item) {
        for (int i = 0; i < 9; i++) {
            if (player.m_150109_().m_8020_(i).m_41720_() == item) {
                return player.m_150109_().m_8020_(i);
            }
        }
        // Returns ItemStack.f_41583_ when none of the first nine slots holds exactly this item.
        return ItemStack.f_41583_;
    }

    public static boolean isInventoryFull(Player player) {
        // Returns false at the first slot whose stack is m_41619_; an inventory with no slots
        // counts as full.
        for (int i = 0; i < player.m_150109_().f_35974_.size(); i++) {
            if(player.m_150109_().m_8020_(i).m_41619_()) {
                return false;
            }
        }
        return true;
    }

    /**
     * With a single oldItem, the first slot matching per m_41656_ that holds a single item is
     * replaced and the method stops. Otherwise every matching slot adds a copy of newItem while
     * space remains and shrinks oldItem itself, so later slots see the reduced count.
     */
    public static void replaceItem(Player player, ItemStack oldItem, ItemStack newItem) {
        Inventory inventory = player.m_150109_();
        for (int i = 0; i < inventory.m_6643_(); i++) {
            ItemStack stack = inventory.m_8020_(i);
            if(ItemStack.m_41656_(stack, oldItem) && (oldItem.m_41613_() != 1 || stack.m_41613_() == 1)) {
                if(oldItem.m_41613_() == 1) {
                    inventory.m_6836_(i, newItem.m_41777_());
                    return;
                }
                else if(!isInventoryFull(player)) {
                    // A copy goes in only while isInventoryFull is false, checked afresh for each
                    // matching slot.
                    inventory.m_36054_(newItem.m_41777_());
                    // Each shrink lowers oldItem's count, so once it reaches 1 a later matching
                    // slot must hold a single item and then takes the replace-and-return branch.
                    oldItem.m_41774_(1);
                }
            }
        }
    }

    /**
     * Same replacement rules as the overload above, plus a sound at the player's position on the
     * NEUTRAL source, volume and pitch 1, once per slot replaced or copy added.
     */
    public static void replaceItem(Player player, ItemStack oldItem, ItemStack newItem, SoundEvent sound) {
        Inventory inventory = player.m_150109_();
        for (int i = 0; i < inventory.m_6643_(); i++) {
            ItemStack stack = inventory.m_8020_(i);
            if(ItemStack.m_41656_(stack, oldItem) && (oldItem.m_41613_() != 1 || stack.m_41613_() == 1)) {
                if(oldItem.m_41613_() == 1) {
                    inventory.m_6836_(i, newItem.m_41777_());
                    player.m_9236_().m_6263_(player, player.m_20185_(), player.m_20186_(), player.m_20189_(), sound, SoundSource.NEUTRAL, 1.0F, 1.0F);
                    return;
                }
                else if(!isInventoryFull(player)) {
                    inventory.m_36054_(newItem.m_41777_());
                    oldItem.m_41774_(1);
                    player.m_9236_().m_6263_(player, player.m_20185_(), player.m_20186_(), player.m_20189_(), sound, SoundSource.NEUTRAL, 1.0F, 1.0F);
                }
            }
        }
    }
}
