package com.ralnonia.legends.superheroes.abilities.passives;

import net.minecraft.world.effect.MobEffectCategory;

/**
 * Passive of Electro's blast gloves that only supplies a tooltip.
 */
public class ElectroBlastGlovesPassiveAbility extends TooltipPassiveAbility {

    public ElectroBlastGlovesPassiveAbility(String name, MobEffectCategory category) {
        super(name, category, "Your gloves channel and focus your electric blasts.");
    }
}
