package com.ralnonia.legends.data.menu;

import com.ralnonia.legends.abilities.assignable.LegendsWeaponWheelAbility;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.world.entity.player.Player;

/**
 * The radial (weapon wheel) menu state of each player: the wheel ability that opened it and its
 * eight menu items, one per 45 degree sector. The opening animation runs animationTimer down to 0
 * one step per client tick.
 */
public class RadialMenu {

    /** Eight sectors of 45 degrees fill the circle. */
    public static final int ITEM_COUNT = 8;
    /** A wheel holds at most as many slots as its ability keeps data keys for. */
    public static final int MAX_SLOT_COUNT = 16;
    public static final int ANIMATION_TICKS = 20;

    public static int animationTimer = 0;

    private static final Map<UUID, LegendsWeaponWheelAbility> ABILITIES = new ConcurrentHashMap<>();
    private static final Map<UUID, MenuItem[]> ACTIVE_ARRAYS = new ConcurrentHashMap<>();

    public static LegendsWeaponWheelAbility getAbility(Player player) {
        return ABILITIES.get(player.m_20148_());
    }

    public static void setAbility(Player player, LegendsWeaponWheelAbility ability) {
        ABILITIES.put(player.m_20148_(), ability);
    }

    /**
     * Forgets the player's wheel ability and empties its menu items.
     */
    public static void resetAbility(Player player) {
        ABILITIES.remove(player.m_20148_());
        ACTIVE_ARRAYS.remove(player.m_20148_());
    }

    public static MenuItem[] getActiveArray(Player player) {
        return ACTIVE_ARRAYS.computeIfAbsent(player.m_20148_(), id -> new MenuItem[ITEM_COUNT]);
    }

    /**
     * Keeps a wheel's slot count between 1 and MAX_SLOT_COUNT.
     */
    public static int clampSlotCount(int slotCount) {
        return Math.max(1, Math.min(MAX_SLOT_COUNT, slotCount));
    }

    public static void resetTimer() {
        animationTimer = ANIMATION_TICKS;
    }

    public static void tickTimer() {
        if (animationTimer > 0) {
            animationTimer--;
        }
    }
}
