/*
 * Passive ability that only provides tooltip text and hides its HUD icon. The tooltip describes
 * shorter Web Stack durations and longer Web Invulnerability for Scorpion, but no code here
 * applies either effect.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;

public class TransparentMembranePassiveAbility extends LegendsPassiveAbility {

    public TransparentMembranePassiveAbility(String name, MobEffectCategory category) {
        super(name, category);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        // The category line calls toString on getCategoryType, which gives the same text as plain
        // concatenation of the value.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(" "));
        // Two literals are joined into a single tooltip line, so both sentences render as one
        // entry.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "The Scorpion eye holes are covered by a transparent membrane rigged to dissolve Spider-Man's webbing, should Spider-Man try to blind him as he did in past battles."
                + " So any Web Stack towards Scorpion will last half as long, and bigger Web Invulnerability time."));
        return list;
    }

    @Override
    public boolean shouldRenderIcon(){ return false; }
}
