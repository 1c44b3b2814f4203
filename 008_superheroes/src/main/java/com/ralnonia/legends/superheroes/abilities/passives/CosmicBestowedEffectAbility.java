package com.ralnonia.legends.superheroes.abilities.passives;

import net.minecraft.world.effect.MobEffectCategory;

/**
 * Effect given to those the Power Cosmic is bestowed upon; it supplies only a tooltip.
 */
public class CosmicBestowedEffectAbility extends TooltipPassiveAbility {

    public CosmicBestowedEffectAbility(String name, MobEffectCategory category) {
        super(name, category, "You have been bestowed with a fragment of the Power Cosmic.");
    }
}
