// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world;

/** How hard the game is. */
public enum Difficulty {
    PEACEFUL,
    EASY,
    NORMAL,
    HARD;
}
