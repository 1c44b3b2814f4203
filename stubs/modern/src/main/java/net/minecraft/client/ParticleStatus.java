// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client;

/** The particles setting. */
public enum ParticleStatus {
    ALL,
    DECREASED,
    MINIMAL
}
