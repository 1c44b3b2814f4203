// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity;

/** The kinds of creature a biome spawns. */
public enum EnumCreatureType {
    monster, creature, waterCreature
}
