/*
 * Passive ability whose only addition to the base class is a description list for display: the
 * gray name, its category in blue, a blank spacer, then a gray summary and one purple-labelled
 * type line.
 */
package com.ralnonia.legends.abilities.passives;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;

public class DarknessResistanceAbility extends LegendsPassiveAbility {

    public DarknessResistanceAbility(String id, MobEffectCategory category) {
        super(id, category);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "How resistant you are to darkness/shadow damage."));
        // No color code follows the label, so the type text carries on in the label's dark purple
        // rather than gray.
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Type 1: " + "Nullifies darkness based effect penalties."));

        return list;
    }

}
