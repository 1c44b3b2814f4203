package com.ralnonia.legends.superheroes.abilities.passives;

import net.minecraft.world.effect.MobEffectCategory;

/**
 * Harmful effect whose screen drift is drawn by the client shader; it supplies only a tooltip.
 */
public class ConcussedEffectAbility extends TooltipPassiveAbility {

    public ConcussedEffectAbility(String name, MobEffectCategory category) {
        super(name, category, "Your head is ringing, blurring your vision.");
    }
}
