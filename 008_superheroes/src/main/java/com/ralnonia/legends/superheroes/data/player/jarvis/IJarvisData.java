package com.ralnonia.legends.superheroes.data.player.jarvis;

import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * JARVIS (Just A Rather Very Intelligent System) player data interface.
 * <p>
 * Stores autopilot state, lock-on target, combat memory (weapon/damage history),
 * recorded movement paths and tablet settings.
 */
public interface IJarvisData {

    // --- Autopilot ---

    /** Sets the autopilot target. */
    void setAutopilotTarget(BlockPos pos);

    /** Returns the active autopilot target, or null if none is set. */
    BlockPos getAutopilotTarget();

    /** Sets the saved autopilot target. */
    void setSavedAutopilotTarget(BlockPos pos);

    /** Returns the saved autopilot target, or null if none is recorded. */
    BlockPos getSavedAutopilotTarget();

    /** Activates or deactivates autopilot. */
    void setAutopilotActive(boolean active);

    /** Returns whether autopilot navigation is currently active. */
    boolean isAutopilotActive();

    /** Sets the cruise altitude used by autopilot. */
    void setAutopilotCruiseY(int cruiseY);

    /** Returns the cruise altitude used by autopilot. */
    int getAutopilotCruiseY();

    // --- Lock-on (target tracking) ---

    /** Sets the lock-on target with dimension key and expiry game-time tick. */
    void setLockOnTarget(UUID uuid, ResourceKey<Level> dimensionKey, long expiryTick);

    /** Returns whether a lock-on target is currently set. */
    boolean hasLockOnTarget();

    /** Returns the locked target's UUID, or null if none. */
    UUID getLockOnUUID();

    /** Returns the locked target's dimension, or null if none. */
    ResourceKey<Level> getLockOnDimension();

    /** Returns the lock-on expiry (game time tick), or 0 if no lock. */
    long getLockOnExpiry();

    /** Clears the lock-on target. */
    void clearLockOn();

    // --- Combat Memory ---

    /** Gets the name of the most frequently used weapon. */
    String getMostUsedWeaponName();

    /** Gets the average damage dealt per hit. */
    float getAvgDamage();

    /** Gets an approximate preferred engagement distance band. */
    String getPreferredRangeDescription();

    /** Records a hit for combat memory. Updates weapon usage, damage, and distance tracking. */
    void recordHit(String weaponName, float damage, double distance);

    // --- Movement Replay ---

    /** Sets whether the player is currently recording their movement path. */
    void setRecordingPath(boolean recording);

    /** Returns whether path recording is active. */
    boolean isRecordingPath();

    /** Clears all recorded path points. */
    void clearRecordedPath();

    /** Adds a position point to the recorded path. */
    void addPathPoint(Vec3 pos);

    /** Returns the list of recorded path positions. */
    List<Vec3> getRecordedPath();

    // --- Jarvis Tablet Settings ---

    /** Returns whether Jarvis shows live HUD info. */
    boolean isHudInfoEnabled();

    /** Shows or hides the live Jarvis HUD info. */
    void setHudInfoEnabled(boolean enabled);

    /** Returns the active Jarvis communication mode. */
    CommunicationMode getCommunicationMode();

    /** Sets the active Jarvis communication mode. */
    void setCommunicationMode(CommunicationMode mode);

    /** Returns whether Jarvis music is enabled. */
    boolean isMusicEnabled();

    /** Enables or disables Jarvis music. */
    void setMusicEnabled(boolean enabled);

    /** Returns the selected music playlist (0-4). */
    int getMusicPlaylist();

    /** Sets the selected music playlist (0-4). */
    void setMusicPlaylist(int playlist);

    /** Returns the 16-track Jarvis music playback mask. */
    long getMusicTrackMask();

    /** Replaces the 16-track Jarvis music playback mask. */
    void setMusicTrackMask(long trackMask);

    /** Sets whether the player is currently replaying a recorded path. */
    void setReplayingPath(boolean replaying);

    /** Returns whether path replay is active. */
    boolean isReplayingPath();

    /** Sets the current index in the replay path. */
    void setReplayIndex(int index);

    /** Returns the current replay index. */
    int getReplayIndex();

    /** Copies all player-owned J.A.R.V.I.S. data from another store. */
    void copyFrom(IJarvisData other);

    /** Jarvis voice/text communication mode. */
    enum CommunicationMode {
        /**
         * Modes are saved by ordinal(), so reordering or inserting constants changes which mode an
         * existing save loads as. Add new modes only at the end.
         */
        OFF(false, false),
        TEXT(true, false),
        VOICE(false, true),
        BOTH(true, true);

        /**
         * Each mode is a fixed pair of flags. OFF has neither, BOTH has both, and TEXT and VOICE
         * each have one.
         */
        private final boolean textEnabled;
        private final boolean voiceEnabled;

        CommunicationMode(boolean textEnabled, boolean voiceEnabled) {
            this.textEnabled = textEnabled;
            this.voiceEnabled = voiceEnabled;
        }

        /** Returns whether Jarvis subtitles are enabled. */
        public boolean textEnabled() {
            return textEnabled;
        }

        /** Returns whether Jarvis voice is enabled. */
        public boolean voiceEnabled() {
            return voiceEnabled;
        }

        /** Returns the next menu communication mode. */
        public CommunicationMode next() {
            // The menu cycle is VOICE → BOTH → TEXT → OFF → VOICE, which differs from declaration
            // order. Every mode is reached within four presses. A new constant must be added here,
            // or the switch stops compiling.
            return switch (this) {
                case VOICE -> BOTH;
                case BOTH -> TEXT;
                case TEXT -> OFF;
                case OFF -> VOICE;
            };
        }

        /** Returns a stored mode by ordinal, clamping invalid values safely. */
        public static CommunicationMode byOrdinal(int ordinal) {
            CommunicationMode[] modes = values();
            // Out-of-range ordinals are clamped to the nearest end rather than throwing. With four
            // modes, -1 loads as OFF and 7 loads as BOTH.
            return modes[Math.max(0, Math.min(modes.length - 1, ordinal))];
        }
    }
}
