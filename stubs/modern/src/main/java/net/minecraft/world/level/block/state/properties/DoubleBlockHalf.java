// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.block.state.properties;

/** Which block of a two-block-high block (a door, a tall plant) this is. */
public enum DoubleBlockHalf {
    UPPER,
    LOWER
}
