/*
 * Defines the passive Acid Resistance ability, which holds no state of its own. Its only behaviour
 * is the tooltip text, built from the inherited name and category type.
 */
package com.ralnonia.legends.abilities.passives;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;

public class AcidResistanceAbility extends LegendsPassiveAbility {
    public AcidResistanceAbility(String pName, MobEffectCategory category) {
        super(pName, category);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        // This blank line separates the header lines from the effect text below it.
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "How resistant you are to Acid damage."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Type 1: Nullifies the Acid Corroded effect."));

        return list;
    }

}
