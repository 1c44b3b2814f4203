package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.assignable.AbilityType;

import net.minecraft.world.effect.MobEffectCategory;

/**
 * Timed ability: while active, the vibrational blasts, leaps and locks that check for it are empowered.
 */
public class KineticOverloadAbility extends TimedUtilityAbility {

    public KineticOverloadAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType) {
        super(name, category, type, executionType, 20 * 10, 20 * 30,
                "Overload your gauntlets, empowering your vibrational attacks and leaps.");
    }
}
