// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.block.state.properties;

/** Which part of a block space a slab fills. */
public enum SlabType {
    TOP,
    BOTTOM,
    DOUBLE
}
