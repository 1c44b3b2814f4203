// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.levelgen;

/** The height of the highest block of a kind in each column. */
public class Heightmap {
    /** Which blocks a height counts. */
    public enum Types {
        WORLD_SURFACE,
        OCEAN_FLOOR,
        MOTION_BLOCKING,
        MOTION_BLOCKING_NO_LEAVES
    }
}
