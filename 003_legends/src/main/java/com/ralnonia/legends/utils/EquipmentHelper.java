/*
 * Static helpers that read or change per-player equipment data through the
 * LegendsEquipmentProvider capability. When a player lacks that capability, each setter does
 * nothing and each getter returns a fixed default. The index argument goes straight to the
 * capability and selects which tracked slot is meant.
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

    public static int getRecentHeldItemTicks(Player player, int index) {
        return player.getCapability(LegendsEquipmentProvider.CAPABILITY).map(e -> e.getHeldTicks(index)).orElse(0);
    }

    /**
     * Without the capability this returns the m_41720_ of ItemStack.f_41583_; the other getters
     * fall back to zero ticks and false.
     */
    public static Item getTrackedItem(Player player, int index) {
        return player.getCapability(LegendsEquipmentProvider.CAPABILITY).map(e -> e.getTrackedItem(index)).orElse(ItemStack.f_41583_.m_41720_());
    }

    public static void setTrackedItem(Player player, Item item, int index) {
        player.getCapability(LegendsEquipmentProvider.CAPABILITY).ifPresent(e -> e.setTrackedItem(item, index));
    }

    public static boolean isDisplayingItem(Player player, int index) {
        return player.getCapability(LegendsEquipmentProvider.CAPABILITY).map(e -> e.getDisplayedTracked(index)).orElse(false);
    }

    /**
     * True only when item is an IEquipmentDisplay, the player's m_21205_ stack fits that item's
     * isShownWhileHolding rule, and slot index tracks this same item with its displayed flag set.
     * With isShownWhileHolding true, the stack must fail m_41619_ and hold item; with it false,
     * the stack must pass m_41619_ or hold some other item.
     */
    public static boolean isWearing(Player player, Item item, int index) {
        // AtomicBoolean carries the result out of the lambda, because a lambda cannot assign a
        // local variable.
        AtomicBoolean wearingWeapon = new AtomicBoolean(false);
        player.getCapability(LegendsEquipmentProvider.CAPABILITY).ifPresent(e -> {
            if (item instanceof IEquipmentDisplay)
                if (((IEquipmentDisplay) item).isShownWhileHolding() ? (!player.m_21205_().m_41619_() && player.m_21205_().m_41720_() == item) : (player.m_21205_().m_41619_() || (!player.m_21205_().m_41619_() && player.m_21205_().m_41720_() != item)))
                    if (e.getTrackedItem(index) == item && e.getDisplayedTracked(index))
                        wearingWeapon.set(true);
        });
        return wearingWeapon.get();
    }

    public static void refreshEquipment(Player player) {
        player.getCapability(LegendsEquipmentProvider.CAPABILITY).ifPresent(ILegendsEquipment::refreshEquipment);
    }

}
