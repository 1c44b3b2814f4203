// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity;

/** Which parts of a teleport are given relative to where the entity is. */
public enum RelativeMovement {
    X,
    Y,
    Z,
    Y_ROT,
    X_ROT
}
