package com.ralnonia.legends.superheroes.abilities.passives;

import net.minecraft.world.effect.MobEffectCategory;

/**
 * Passive that only supplies a tooltip: coal can be crushed by hand.
 */
public class CoalCrushAbility extends TooltipPassiveAbility {

    public CoalCrushAbility(String name, MobEffectCategory category) {
        super(name, category, "Your grip is strong enough to crush coal.");
    }
}
