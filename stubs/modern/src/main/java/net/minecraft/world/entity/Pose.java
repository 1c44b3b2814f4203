// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity;

/** The body pose of an entity. */
public enum Pose {
    STANDING,
    SLEEPING,
    SWIMMING,
    CROUCHING
}
