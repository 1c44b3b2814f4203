package com.ralnonia.legends.client.sounds;

import com.ralnonia.legends.utils.interfaces.ILightningTrail;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;
import it.unimi.dsi.fastutil.ints.IntOpenHashSet;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Holds at most one looping sound per player, keyed by the int from m_19879_, so a new loop for a
 * player replaces the old one rather than stacking on it.
 */
@OnlyIn(Dist.CLIENT)
public final class ClientLightningLoopSounds {

    private static final Int2ObjectMap<AbstractTickableSoundInstance> ACTIVE =
            new Int2ObjectOpenHashMap<>();

    private ClientLightningLoopSounds() {}

    /**
     * Ensure the correct loop instance for the given player+trail is playing.
     * If {@code trail} is null or doesn't want a loop, stop any existing loop
     * for that player.
     *
     * @param player  the player the loop belongs to
     * @param trail   the current trail, or null to stop
     */
    public static void ensure(Player player, @Nullable ILightningTrail trail) {
        if (trail == null) {
            stop(player);
            return;
        }
        AbstractTickableSoundInstance existing = ACTIVE.get(player.m_19879_());
        // A finished instance is dropped so it gets replaced below.
        if (existing != null && existing.m_7801_()) {
            ACTIVE.remove(player.m_19879_());
            existing = null;
        }
        // The trail's loop is cast without a check; anything that is not an
        // AbstractTickableSoundInstance throws ClassCastException here.
        AbstractTickableSoundInstance desired = (AbstractTickableSoundInstance) trail.getLoopingSound(player);
        if (desired == null) {
            stop(player);
            return;
        }
        // The same class counts as already playing. The new instance is discarded and the running
        // loop continues without a restart. Only a class change or a missing entry swaps it.
        if (existing == null || !existing.getClass().equals(desired.getClass())) {
            if (existing != null) {
                // The old loop is stopped before the new one starts, so one player never has two
                // loops audible.
                Minecraft.m_91087_().m_91106_().m_120399_(existing);
            }
            Minecraft.m_91087_().m_91106_().m_120367_(desired);
            ACTIVE.put(player.m_19879_(), desired);
        }
    }

    /** Stops any active loop sound for the given player. */
    public static void stop(Player player) {
        AbstractTickableSoundInstance s = ACTIVE.remove(player.m_19879_());
        if (s != null) {
            Minecraft.m_91087_().m_91106_().m_120399_(s);
        }
    }

    /** Stops and removes every active loop. */
    public static void clearAll() {
        SoundManager sm = Minecraft.m_91087_().m_91106_();
        // Each instance is stopped before the clear, because once it leaves the map nothing here
        // can stop it.
        ACTIVE.values().forEach(sm::m_120399_);
        ACTIVE.clear();
    }

    /**
     * Drops loops for entity IDs that are no longer present in {@code level}.
     */
    public static void pruneAbsentPlayers(ClientLevel level) {
        IntOpenHashSet present = new IntOpenHashSet();
        for (Player p : level.m_6907_()) {
            present.add(p.m_19879_());
        }
        SoundManager sm = Minecraft.m_91087_().m_91106_();
        // removeIf on the entry set lets entries go during iteration. Each dropped loop is stopped
        // before its entry is removed.
        ACTIVE.int2ObjectEntrySet().removeIf(entry -> {
            if (!present.contains(entry.getIntKey())) {
                sm.m_120399_(entry.getValue());
                return true;
            }
            return false;
        });
    }
}
