// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.pathfinder;

/** Kinds of block a path can lead through. */
public enum BlockPathTypes {
    WATER,
    WATER_BORDER
}
