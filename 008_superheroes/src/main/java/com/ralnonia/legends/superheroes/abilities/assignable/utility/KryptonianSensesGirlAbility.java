/*
 * Reuses the senses wheel and description of KryptonianSensesAbility and changes only which
 * registered ability the inherited initWheel places in slot 0.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;

import net.minecraft.world.effect.MobEffectCategory;

/**
 * The Kryptonian senses wheel with this ability itself in slot 0.
 */
public class KryptonianSensesGirlAbility extends KryptonianSensesAbility {
    public KryptonianSensesGirlAbility(String classPath, MobEffectCategory categoryIn, AbilityCategory categoryType, AbilityType type) {
        super(classPath, categoryIn, categoryType, type);
    }

    /**
     * The inherited initWheel calls this for slot 0, so slot 0 holds the KRYPTONIAN_SENSES_GIRL
     * entry instead of KRYPTONIAN_SENSES.
     */
    @Override
    protected LegendsAssignableAbility wheelSelf() {
        return SuperHeroesAbilities.KRYPTONIAN_SENSES_GIRL.get();
    }
}
