/*
 * Strength passive that returns amplifier + 5 from m_7048_ regardless of the modifier passed in,
 * and supplies a four-line tooltip.
 */
package com.ralnonia.legends.abilities.passives;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public class StrengthAbility extends LegendsPassiveAbility {
    protected final double multiplier;
    public StrengthAbility(String name, MobEffectCategory playerType, double multiplier) {
        super(name, playerType);
        this.multiplier = multiplier;
    }
    @Override
    public double m_7048_(int amplifier, AttributeModifier modifier) {
        return amplifier + 5;
    }
    @Override
    public List<Component> getDescription() {
        // Same layout as the other passives: name, category, spacer, then the damage explanation.
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "How much attack damage is dealt per melee attack."));
        return list;
    }
}
