/*
 * Deprecated variant that adds nothing to CosmicPunchAbility. Its constructor forwards every
 * argument unchanged, so its description, cost, activation and tick behaviour are exactly those of
 * the punch ability.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.CosmicPunchAbility;

import net.minecraft.world.effect.MobEffectCategory;

@Deprecated
public class CosmicSliceAbility extends CosmicPunchAbility {
    public CosmicSliceAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }
}
