// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.phys.shapes;

/** How two shapes combine. */
public enum BooleanOp {
    OR
}
