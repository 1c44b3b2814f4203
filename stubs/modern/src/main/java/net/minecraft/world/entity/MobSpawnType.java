// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity;

/** Why a mob came into the world. */
public enum MobSpawnType {
    NATURAL,
    SPAWNER,
    MOB_SUMMONED,
    EVENT,
    TRIGGERED,
    SPAWN_EGG
}
