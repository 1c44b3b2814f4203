/*
 * Holds one boolean game rule key and reads boolean rule values from a level. setup() creates the
 * key through LegendsGameRules with a default of false in the player category. Until setup() runs
 * the key is null, and both readers return false for a null key.
 */
package com.ralnonia.legends.superheroes.data.core;

import com.ralnonia.legends.core.LegendsGameRules;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public final class SuperHeroesGameRules {
    private SuperHeroesGameRules() {}

    public static GameRules.Key<GameRules.BooleanValue> disableSpeedForceTravel;

    /** Registers our gamerules. */
    public static void setup() {
        disableSpeedForceTravel = LegendsGameRules.createBoolean("disableSpeedForceTravel", false, GameRules.Category.PLAYER);
    }

    /** Safe, typed access */
    public static boolean isEnabled(Level level, GameRules.Key<GameRules.BooleanValue> key) {
        return key != null && level.m_46469_().m_46207_(key);
    }

    /** Safe, typed access for LevelAccessor */
    public static boolean isEnabled(LevelAccessor level, GameRules.Key<GameRules.BooleanValue> key) {
        // A LevelAccessor that is not a Level reads as false, even when the rule is set.
        return key != null && level instanceof Level l && l.m_46469_().m_46207_(key);
    }
}
