package com.ralnonia.legends.superheroes.abilities.passives;

import net.minecraft.world.effect.MobEffectCategory;

/**
 * Passive of the Power Cosmic that only supplies a tooltip.
 */
public class CosmicAwarenessPassiveAbility extends TooltipPassiveAbility {

    public CosmicAwarenessPassiveAbility(String name, MobEffectCategory category) {
        super(name, category, "The Power Cosmic lets you sense what happens around you.");
    }
}
