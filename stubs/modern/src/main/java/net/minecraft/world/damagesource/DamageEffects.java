// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.damagesource;

/** The sound kind played when an entity takes a damage type. */
public enum DamageEffects {
    HURT,
    THORNS,
    DROWNING,
    BURNING,
    POKING,
    FREEZING
}
