/*
 * Base for passives whose only shared behaviour is a short fixed tooltip. Subclasses pass the text
 * to the constructor and override hooks such as onHurt or update.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * A passive whose description is its name, a blank line and one grey line telling what it does.
 */
public abstract class TooltipPassiveAbility extends LegendsPassiveAbility {
    private final String tooltip;

    protected TooltipPassiveAbility(String name, MobEffectCategory category, String tooltip) {
        super(name, category);
        this.tooltip = tooltip;
    }

    /**
     * Returns exactly three rows: the grey name, a one-space spacer and the grey tooltip text. No
     * category, cost or timing rows are added.
     */
    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.tooltip));
        return list;
    }
}
