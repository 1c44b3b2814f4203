// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity;

/** What is moving an entity. */
public enum MoverType {
    SELF,
    PLAYER,
    PISTON,
    SHULKER_BOX,
    SHULKER
}
