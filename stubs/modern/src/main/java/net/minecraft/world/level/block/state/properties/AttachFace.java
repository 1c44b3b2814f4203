// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.block.state.properties;

/** Which face of its block a lever or button hangs on. */
public enum AttachFace {
    FLOOR,
    WALL,
    CEILING
}
