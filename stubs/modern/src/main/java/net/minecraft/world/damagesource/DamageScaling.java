// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.damagesource;

/** Whether a damage type's amount grows with the difficulty. */
public enum DamageScaling {
    NEVER,
    WHEN_CAUSED_BY_LIVING_NON_PLAYER,
    ALWAYS
}
