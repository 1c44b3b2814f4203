// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.player;

/** The skin layers a player can show or hide. */
public enum PlayerModelPart {
    CAPE,
    JACKET,
    LEFT_SLEEVE,
    RIGHT_SLEEVE,
    LEFT_PANTS_LEG,
    RIGHT_PANTS_LEG,
    HAT
}
