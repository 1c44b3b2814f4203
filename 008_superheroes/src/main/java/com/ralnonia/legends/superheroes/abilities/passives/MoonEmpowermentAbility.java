/*
 * A passive with no effect logic of its own: it hides its icon and supplies a fixed four-line
 * tooltip of name, category, a blank spacer and the night and full-moon bonus text.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;

public class MoonEmpowermentAbility extends LegendsPassiveAbility {

    public MoonEmpowermentAbility(String name, MobEffectCategory category) {
        super(name, category);
    }

    @Override
    public List<Component> getDescription() {
        // A new list is built on each call, so a caller that changes it does not change later
        // results.
        List<Component> list = new ArrayList<>();

        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "The moon empowers you. At night time your strength, speed, regeneration, fortitude, and acrobatics increase by 1. When it's a full moon, those stats increase by +2 instead."));

        return list;
    }

    @Override
    public boolean shouldRenderIcon() {
        return false;
    }

}
