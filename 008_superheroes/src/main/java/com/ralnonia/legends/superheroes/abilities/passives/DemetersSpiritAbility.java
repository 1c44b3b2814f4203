package com.ralnonia.legends.superheroes.abilities.passives;

import net.minecraft.world.effect.MobEffectCategory;

/**
 * Passive blessing of Demeter that only supplies a tooltip.
 */
public class DemetersSpiritAbility extends TooltipPassiveAbility {

    public DemetersSpiritAbility(String name, MobEffectCategory category) {
        super(name, category, "The spirit of Demeter nurtures the life around you.");
    }
}
