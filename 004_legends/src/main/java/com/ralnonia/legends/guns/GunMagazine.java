/*
 * Keeps a timed reload as keys in a gun stack's tag. beginReload writes a deadline, a start tick,
 * the owner, a cue marker and an empty-magazine flag. finishReload is polled to play reload cues
 * as time passes and to report completion. Both completion and cancelReload wipe all five keys
 * through clearReload, and reloading treats a reload as active exactly while RELOAD_UNTIL is
 * present.
 */
package com.ralnonia.legends.guns;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public final class GunMagazine {

    public static final String RELOAD_UNTIL = "GunReloadUntil";
    public static final String SHOT_SEQUENCE = "GunShotSequence";
    public static final String RELOAD_START = "GunReloadStart";
    public static final String RELOAD_EMPTY = "GunReloadEmpty";

    private static final String RELOAD_CUE = "GunReloadCue";
    private static final String RELOAD_OWNER = "GunReloadOwner";

    private GunMagazine() {
    }

    public static boolean reloading(ItemStack stack) {
        return stack.m_41782_() && stack.m_41783_().m_128441_(RELOAD_UNTIL);
    }

    /**
     * Refuses the reload when f_46443_ is set, when a reload is already running, or when stack is
     * not the very instance from m_21205_ (an identity check, not equality). The cue marker starts
     * at -1 so that a cue at tick 0 plays on the first poll.
     */
    public static boolean beginReload(Player player, ItemStack stack, int durationTicks) {
        if (player.m_9236_().f_46443_ || reloading(stack)) {
            return false;
        }
        if (player.m_21205_() != stack || !player.m_6084_()) {
            return false;
        }
        stack.m_41784_().m_128356_(RELOAD_UNTIL, player.m_9236_().m_46467_() + durationTicks);
        stack.m_41783_().m_128356_(RELOAD_START, player.m_9236_().m_46467_());
        stack.m_41783_().m_128362_(RELOAD_OWNER, player.m_20148_());
        stack.m_41783_().m_128405_(RELOAD_CUE, -1);
        stack.m_41783_().m_128379_(RELOAD_EMPTY,
                stack.m_41720_() instanceof IGunItem gun && gun.getAmmo(stack) == 0);
        player.m_36335_().m_41524_(stack.m_41720_(), durationTicks);
        return true;
    }

    /**
     * Returns true only on the one call that completes the reload. If the state has become
     * invalid, the reload is cancelled and the method returns false.
     */
    public static boolean finishReload(Player player, ItemStack stack) {
        if (!reloading(stack)) {
            return false;
        }
        if (!valid(player, stack)) {
            cancelReload(player, stack);
            return false;
        }
        final long now = player.m_9236_().m_46467_();
        if (stack.m_41720_() instanceof IGunItem gun && stack.m_41783_().m_128441_(RELOAD_START)) {
            // elapsed is clamped at 0. Each cue plays once, when previous < tick <= elapsed: with
            // previous 3 and elapsed 7, cues at ticks 4 to 7 play and 7 is stored. emptyOnly cues
            // play only if the magazine was empty when the reload began.
            final int elapsed = (int) Math.max(0, now - stack.m_41783_().m_128454_(RELOAD_START));
            final int previous = stack.m_41783_().m_128451_(RELOAD_CUE);
            for (GunPresentation.Cue cue : gun.presentation().reloadCues()) {
                if (cue.tick() > previous && cue.tick() <= elapsed
                        && (!cue.emptyOnly() || stack.m_41783_().m_128471_(RELOAD_EMPTY))) {
                    player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20188_(), player.m_20189_(),
                            cue.sound(), SoundSource.PLAYERS, cue.volume(), cue.pitch());
                }
            }
            stack.m_41783_().m_128405_(RELOAD_CUE, elapsed);
        }
        // The deadline is checked after the cues, so cues due on the final tick still play before
        // the keys are cleared.
        if (now < stack.m_41783_().m_128454_(RELOAD_UNTIL)) {
            return false;
        }
        clearReload(stack);
        return true;
    }

    public static void cancelReload(Player player, ItemStack stack) {
        if (!reloading(stack)) {
            return;
        }
        clearReload(stack);
        final ItemStack held = player.m_21205_();
        // The m_41527_ call is skipped only when the player now holds a different stack of the
        // same item that is itself reloading, which leaves that other reload's entry in place.
        if (held == stack || held.m_41720_() != stack.m_41720_() || !reloading(held)) {
            player.m_36335_().m_41527_(stack.m_41720_());
        }
        if (stack.m_41720_() instanceof IGunItem gun) {
            gun.reloadCancelled(player, stack);
        }
    }

    /**
     * The owner check passes when no RELOAD_OWNER is stored, and the gun check passes for items
     * that are not an IGunItem.
     */
    private static boolean valid(Player player, ItemStack stack) {
        return player.m_21205_() == stack
                && player.m_6084_()
                && !player.m_5833_()
                && (!stack.m_41783_().m_128403_(RELOAD_OWNER)
                || player.m_20148_().equals(stack.m_41783_().m_128342_(RELOAD_OWNER)))
                && (!(stack.m_41720_() instanceof IGunItem gun) || gun.canOperateGun(player, stack));
    }

    private static void clearReload(ItemStack stack) {
        for (String key : new String[]{RELOAD_UNTIL, RELOAD_START, RELOAD_EMPTY, RELOAD_CUE, RELOAD_OWNER}) {
            stack.m_41783_().m_128473_(key);
        }
    }
}
