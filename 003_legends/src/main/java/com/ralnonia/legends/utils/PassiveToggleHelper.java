package com.ralnonia.legends.utils;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.data.player.ILegendsPlayer;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;

import net.minecraft.core.Direction;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.player.Player;

/**
 * Read/write helpers for the per-passive "cast" flags stored on {@link ILegendsPlayer}.
 */
public final class PassiveToggleHelper {

    private PassiveToggleHelper() {
    }

    /** {@code true} if the acrobatics passive is cast. */
    public static boolean isAcrobaticsEnabled(Player player) {
        // Without the capability, every passive reads as enabled; the other two getters share this
        // default.
        return player.getCapability(LegendsPlayerProvider.CAPABILITY)
            .map(ILegendsPlayer::isAcrobaticsPassiveEnabled)
            .orElse(true);
    }

    /** {@code true} if the combatant passive is cast. */
    public static boolean isCombatantEnabled(Player player) {
        return player.getCapability(LegendsPlayerProvider.CAPABILITY)
            .map(ILegendsPlayer::isCombatantPassiveEnabled)
            .orElse(true);
    }

    /** {@code true} if the wall-crawling passive is cast. */
    public static boolean isWallCrawlingEnabled(Player player) {
        return player.getCapability(LegendsPlayerProvider.CAPABILITY)
            .map(ILegendsPlayer::isWallCrawlingPassiveEnabled)
            .orElse(true);
    }

    /**
     * Sets the acrobatics cast flag and syncs it when it changes.
     * On disable, clears slide state so movement does not remain stuck in a slide.
     *
     * @return {@code true} if the flag changed
     */
    public static boolean setAcrobaticsEnabled(Player player, boolean enabled) {
        // Without the capability nothing changes and false is returned.
        return player.getCapability(LegendsPlayerProvider.CAPABILITY).map(cap -> {
            // Setting the current value returns false before any sync, so repeated calls send no
            // update.
            if (cap.isAcrobaticsPassiveEnabled() == enabled) return false;
            cap.setAcrobaticsPassiveEnabled(enabled);
            if (!enabled) {
                cap.setSlideDuration(0);
                player.m_6210_();
            }
            // Sync happens only after the cleanup, so clients get the flag and the reset state
            // together.
            cap.syncToAll();
            return true;
        }).orElse(false);
    }

    /**
     * Sets the combatant cast flag and syncs it when it changes.
     * On disable, clears the parry-ready effect.
     *
     * @return {@code true} if the flag changed
     */
    public static boolean setCombatantEnabled(Player player, boolean enabled) {
        return player.getCapability(LegendsPlayerProvider.CAPABILITY).map(cap -> {
            if (cap.isCombatantPassiveEnabled() == enabled) return false;
            cap.setCombatantPassiveEnabled(enabled);
            if (!enabled) {
                // Removing parry-ready on disable keeps a parry from staying armed while the
                // passive is off.
                player.m_21195_((MobEffect) LegendsAbilities.PARRY_READY.get());
            }
            cap.syncToAll();
            return true;
        }).orElse(false);
    }

    /**
     * Sets the wall-crawling cast flag and syncs it when it changes.
     * On disable, clears climbing/wall-running state and resets the animation.
     *
     * @return {@code true} if the flag changed
     */
    public static boolean setWallCrawlingEnabled(Player player, boolean enabled) {
        return player.getCapability(LegendsPlayerProvider.CAPABILITY).map(cap -> {
            if (cap.isWallCrawlingPassiveEnabled() == enabled) return false;
            cap.setWallCrawlingPassiveEnabled(enabled);
            if (!enabled) {
                // The climbing state goes back to UP and the distance and hold counters to 0
                // before the sync below.
                cap.setWallClimbingState(Direction.UP);
                cap.setWallRunning(false);
                cap.setClimbingDistance(0);
                cap.setWallCrawlHoldDuration(0);
                AnimationHelper.resetAnimation(player);
            }
            cap.syncToAll();
            return true;
        }).orElse(false);
    }
}
