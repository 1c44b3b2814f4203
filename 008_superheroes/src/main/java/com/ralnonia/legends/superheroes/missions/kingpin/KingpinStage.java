package com.ralnonia.legends.superheroes.missions.kingpin;

import java.util.List;

import net.minecraft.world.phys.AABB;

/**
 * The stages of Kingpin Takedown, in the order the mission moves through them. A cleared stage is
 * left once a player stands in its detection area, the way on that opens when the stage is
 * cleared: around where the next stage's first wave stands, and for INTERIOR around the
 * penthouse entry players are moved to. NONE (before the start, which moves to TOWER itself) and
 * PENTHOUSE (the last) have none.
 */
public enum KingpinStage {
    NONE(null),
    TOWER(around(-241, -55, 448)),
    TOWER_INTERIOR(around(-253, -10, 452)),
    UPSTAIRS(around(-229, 6, 437)),
    PIPE_ROOM(around(-240, 14, 492)),
    UPPERSTAIRS(around(-247, 36, 476)),
    INTERIOR(around(-241, 43, 493)),
    PENTHOUSE(null);

    public final AABB detectionArea;
    public final List<MissionSpawn> spawns;

    KingpinStage(AABB detectionArea) {
        this.detectionArea = detectionArea;
        this.spawns = List.of();
    }

    /**
     * 8 blocks each way across and 4 up and down from the point.
     */
    private static AABB around(int x, int y, int z) {
        return new AABB(x - 8, y - 4, z - 8, x + 8, y + 4, z + 8);
    }
}
