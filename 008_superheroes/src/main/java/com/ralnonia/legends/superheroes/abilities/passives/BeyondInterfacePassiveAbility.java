package com.ralnonia.legends.superheroes.abilities.passives;

import net.minecraft.world.effect.MobEffectCategory;

/**
 * Passive of the Batman Beyond suit: its interface only supplies a tooltip.
 */
public class BeyondInterfacePassiveAbility extends TooltipPassiveAbility {

    public BeyondInterfacePassiveAbility(String name, MobEffectCategory category) {
        super(name, category, "The suit's neural interface feeds you tactical readouts.");
    }
}
