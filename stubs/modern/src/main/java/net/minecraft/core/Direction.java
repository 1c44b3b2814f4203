// Stand-in for the game's class: only the members this project calls.
package net.minecraft.core;

/** The six sides of a block. */
public enum Direction {
    DOWN,
    UP,
    NORTH,
    SOUTH,
    WEST,
    EAST
}
