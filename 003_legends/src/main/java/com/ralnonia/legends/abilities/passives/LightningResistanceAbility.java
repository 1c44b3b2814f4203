/*
 * Holds only the tooltip for a shock-resistance passive, with no event handlers of its own. The
 * gameplay behavior described in the tooltip is not in this class.
 */
package com.ralnonia.legends.abilities.passives;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;

public class LightningResistanceAbility extends LegendsPassiveAbility {
    public LightningResistanceAbility(String pName, MobEffectCategory pCategory) {
        super(pName, pCategory);
    }

    @Override
    public List<Component> getDescription(){
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY+this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Category: "+ChatFormatting.BLUE+ getCategoryType().toString()));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"How resistant you are to shock damage."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE+"Type 1: Nullifies shock based movement penalties."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE+"Type 2: Completely immune to lightning bolts while nullifying associated movement penalties."));
        return list;
    }
}
