/*
 * Supplies tooltip text for a purely informational passive that hides its icon and has no hurt or
 * tick handling of its own.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;

public class JarvisPassiveAbility extends LegendsPassiveAbility {
    public JarvisPassiveAbility(String name, MobEffectCategory category) {
        super(name, category);
    }
    /**
     * Each string becomes its own line: gray name, blue category, a blank spacer, an aqua tagline
     * and two gray paragraphs.
     */
    public List<Component> getDescription() {
        List<Component> description = new ArrayList<>();
        description.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        // String concatenation calls toString on the category implicitly, giving the same text as
        // the explicit call in the sibling passives.
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType()));
        description.add(Component.m_237113_(" "));
        description.add(Component.m_237113_(ChatFormatting.AQUA + "An adaptive tactical AI linked to the armor and its wearer."));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "J.A.R.V.I.S monitors incoming threats, target vitals, weapons, nearby combat patterns, suit integrity, and the wearer's learned fighting profile. Contextual HUD reports and spoken cues appear only when useful."));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Stark Systems provides personal armor recall, instant delivery, sentry profiles, coordinated House Party and Iron Legion protocols, analysis tools, and flight-route control."));
        return description;
    }

    /**
     * False keeps the effect icon from rendering.
     */
    public boolean shouldRenderIcon() {
        return false;
    }
}
