/*
 * Passive strength effect whose m_7048_ override supplies the value used for this effect's
 * attribute modifiers, together with a tooltip covering melee damage and the grab mechanic.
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

    public StrengthAbility(String descriptionId, MobEffectCategory type, double multiplier) {
        super(descriptionId, type);
        this.multiplier = multiplier;
    }

    @Override
    public double m_7048_(int pAmplifier, AttributeModifier pModifier) {
        // The result ignores pModifier and depends only on the amplifier: amplifier 0 gives 5.0,
        // and amplifier 3 gives 8.0.
        return pAmplifier + 5.0;
    }

    @Override
    public List<Component> getDescription() {
        // Lines in order: the name in gray, the category with its value in blue, a blank spacer,
        // then two fixed gray paragraphs.
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "How much attack damage is dealt per melee attack."));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "At Strength 8+ with Flight, Use Switch Mode + right-click to grab a living entity. Left-click throws enemies for melee damage +10 to +20, followed by collision damage. Tap Attack or Jump to escape a hostile grab; higher Strength helps you break free. Hostile holds last at most 10 seconds. Grabbed targets only take damage from the grab's block impacts until thrown."));
        return list;
    }
}
