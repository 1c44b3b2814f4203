// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.block.state.properties;

/** The way a rail runs. */
public enum RailShape {
    NORTH_SOUTH
}
