// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity;

/** The spawn group of a kind of entity. */
public enum MobCategory {
    MONSTER, CREATURE, AMBIENT, AXOLOTLS, UNDERGROUND_WATER_CREATURE, WATER_CREATURE, WATER_AMBIENT, MISC
}
