/*
 * Client-side cache of mission snapshots keyed by mission name, replaced as a whole rather than
 * updated entry by entry.
 */
package com.ralnonia.legends.data.attributes.client;

import com.ralnonia.legends.missions.Difficulty;
import com.ralnonia.legends.missions.MissionBase;

import java.util.HashMap;
import java.util.Map;

public class ClientMissionData {

    /**
     * The three-argument constructor sets extraLife to false.
     */
    public record Snapshot(MissionBase.MissionState state, Difficulty difficulty, int playerCount, boolean extraLife) {
        public Snapshot(MissionBase.MissionState state, Difficulty difficulty, int playerCount) {
            this(state, difficulty, playerCount, false);
        }
    }

    private static final Map<String, Snapshot> SNAPSHOTS = new HashMap<>();

    /**
     * Clearing first drops missions that are absent from the new map. The entries are then copied
     * in, so the caller's map itself is not kept.
     */
    public static void setAll(Map<String, Snapshot> snapshots) {
        SNAPSHOTS.clear();
        SNAPSHOTS.putAll(snapshots);
    }

    /**
     * Returns null for a name that has no snapshot.
     */
    public static Snapshot get(String missionName) {
        return SNAPSHOTS.get(missionName);
    }

    public static void clear() {
        SNAPSHOTS.clear();
    }
}
