/*
 * Static accessors over the per-player equipment data reached through
 * LegendsEquipmentProvider.CAPABILITY, reading held ticks, the tracked item and its display flag
 * per slot. When a player lacks the capability, reads return a default (0, the item of
 * ItemStack.f_41583_, or false) and writes do nothing. isWearing combines the tracked slot state
 * with the stack from player.m_21205_().
 */
package com.ralnonia.legends.utils;

import com.ralnonia.legends.data.equipment.ILegendsEquipment;
import com.ralnonia.legends.data.equipment.LegendsEquipmentProvider;
import com.ralnonia.legends.items.IEquipmentDisplay;

import java.util.concurrent.atomic.AtomicBoolean;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class EquipmentHelper {
    public static int getRecentHeldItemTicks(Player player, int slot) {
        return player.getCapability(LegendsEquipmentProvider.CAPABILITY).map(equipment -> equipment.getHeldTicks(slot)).orElse(0);
    }
    public static Item getTrackedItem(Player player, int slot) {
        return player.getCapability(LegendsEquipmentProvider.CAPABILITY).map(equipment -> equipment.getTrackedItem(slot)).orElse(ItemStack.f_41583_.m_41720_());
    }
    public static void setTrackedItem(Player player, Item item, int slot) {
        player.getCapability(LegendsEquipmentProvider.CAPABILITY).ifPresent(equipment -> equipment.setTrackedItem(item, slot));
    }
    public static boolean isDisplayingItem(Player player, int slot) {
        return player.getCapability(LegendsEquipmentProvider.CAPABILITY).map(equipment -> equipment.getDisplayedTracked(slot)).orElse(false);
    }
    public static boolean isWearing(Player player, Item item, int slot) {
        // The lambda cannot assign a local, so the result travels out in an AtomicBoolean; it
        // stays false when the capability is absent or the item is not an IEquipmentDisplay.
        AtomicBoolean result = new AtomicBoolean(false);
        player.getCapability(LegendsEquipmentProvider.CAPABILITY).ifPresent(equipment -> {
            if(item instanceof IEquipmentDisplay) {
                // Items shown while holding count only when the m_21205_ stack is not m_41619_ and
                // has this exact item; other display items count only when that stack is m_41619_
                // or holds a different item.
                if(((IEquipmentDisplay) item).isShownWhileHolding()) {
                    if(!(!player.m_21205_().m_41619_() && player.m_21205_().m_41720_() == item)) return;
                }
                else {
                    if(!(player.m_21205_().m_41619_() || (!player.m_21205_().m_41619_() && player.m_21205_().m_41720_() != item))) return;
                }
                if(equipment.getTrackedItem(slot) == item && equipment.getDisplayedTracked(slot)) {
                    result.set(true);
                }
            }
        });
        return result.get();
    }

    public static void refreshEquipment(Player player) {
        player.getCapability(LegendsEquipmentProvider.CAPABILITY).ifPresent(ILegendsEquipment::refreshEquipment);
    }
}
