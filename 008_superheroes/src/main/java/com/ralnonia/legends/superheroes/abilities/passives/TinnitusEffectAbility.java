/*
 * Passive ability whose only behavior is a tooltip of its name, a blank line and one flavor line,
 * with its HUD icon hidden.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;

public class TinnitusEffectAbility extends LegendsPassiveAbility {

    public TinnitusEffectAbility(String name, MobEffectCategory category) {
        super(name, category);
    }

    /**
     * Builds a new list on each call: the gray name line, a spacer and the description text.
     */
    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Your ears are ringing, causing your vision to drift in and out of focus."));
        return list;
    }

    /**
     * Returning false keeps this ability's icon off the HUD.
     */
    @Override
    public boolean shouldRenderIcon(){ return false; }
}
