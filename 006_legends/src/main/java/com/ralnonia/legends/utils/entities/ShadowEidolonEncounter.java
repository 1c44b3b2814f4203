package com.ralnonia.legends.utils.entities;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Tracks who is participating in a Shadow Eidolon encounter and when anyone was
 * last present.
 */
public final class ShadowEidolonEncounter {

    /** Ticks without recorded presence before the run counts as abandoned. */
    public static final long ABANDON_TIMEOUT = 200;

    // Player id -> death count when joining; -1 once the player is locked out.
    private final Map<UUID, Integer> participants = new HashMap<>();
    private long lastPresence;

    /** Whether this player may participate given their current death count. */
    public boolean canParticipate(UUID playerId, int currentDeathCount, boolean alive) {
        // Null means the player never joined; a living player may then participate.
        Integer initialDeaths = participants.get(playerId);
        // Dying during the run locks the player out of it for good.
        if (initialDeaths != null && (initialDeaths < 0 || initialDeaths != currentDeathCount || !alive)) {
            // -1 makes the lockout permanent: every later check fails at initialDeaths < 0.
            participants.put(playerId, -1);
            return false;
        }
        return alive;
    }

    public boolean join(UUID playerId, int deathCount, long now) {
        // No joining an expired run, and no rejoining, which keeps locked-out players out.
        if (isExpired(now) || participants.containsKey(playerId)) return false;
        // The first joiner starts the presence clock, so an old lastPresence cannot expire a fresh
        // run at once.
        if (!isActive()) lastPresence = now;
        participants.put(playerId, deathCount);
        return true;
    }

    /** Whether anyone has joined the run. */
    public boolean isActive() {
        return !participants.isEmpty();
    }

    /**
     * The run has no participant left who is not locked out, or no presence was
     * recorded for {@link #ABANDON_TIMEOUT} ticks.
     */
    public boolean isExpired(long now) {
        // A run nobody has joined never expires. For example, with lastPresence 1000 it expires at
        // now 1200.
        return isActive() && (participants.values().stream().noneMatch(deathCount -> deathCount >= 0)
                || now - lastPresence >= ABANDON_TIMEOUT);
    }

    /** Credits presence at {@code now}. */
    public void recordPresence(long now) {
        lastPresence = now;
    }

    public long getLastPresence() {
        return lastPresence;
    }

    public Map<UUID, Integer> getParticipants() {
        // Callers get a copy and cannot change the participants through it.
        return Map.copyOf(participants);
    }

    public void restore(Map<UUID, Integer> restoredParticipants, long restoredLastPresence) {
        // Replaces all participants, including lockouts, rather than merging.
        participants.clear();
        participants.putAll(restoredParticipants);
        lastPresence = restoredLastPresence;
    }
}
