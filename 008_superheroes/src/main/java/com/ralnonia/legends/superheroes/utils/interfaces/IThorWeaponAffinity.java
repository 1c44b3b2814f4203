package com.ralnonia.legends.superheroes.utils.interfaces;

/**
 * Marks a suit with an affinity for Thor's weapons.
 */
public interface IThorWeaponAffinity {
    boolean canUseMjolnir();

    boolean canUseStormbreaker();
}
