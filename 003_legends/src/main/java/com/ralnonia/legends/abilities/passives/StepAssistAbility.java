/*
 * Step assist passive whose m_7048_ ignores the modifier and returns amplifier + 1, so amplifier 0
 * yields 1 and amplifier 1 yields 2.
 */
package com.ralnonia.legends.abilities.passives;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public class StepAssistAbility extends LegendsPassiveAbility {
    public StepAssistAbility(String name, MobEffectCategory playerType) {
        super(name, playerType);
    }

    @Override
    public double m_7048_(int amplifier, AttributeModifier modifier) {
        return amplifier + 1;
    }
}
