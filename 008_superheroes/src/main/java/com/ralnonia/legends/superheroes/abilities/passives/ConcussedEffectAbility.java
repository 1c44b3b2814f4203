package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Harmful effect whose screen drift is drawn by the client shader; it supplies only a tooltip.
 */
public class ConcussedEffectAbility extends LegendsPassiveAbility {

    public ConcussedEffectAbility(String name, MobEffectCategory category) {
        super(name, category);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Your head is ringing, blurring your vision."));
        return list;
    }
}
