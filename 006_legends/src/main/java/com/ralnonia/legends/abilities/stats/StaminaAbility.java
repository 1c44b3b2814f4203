/*
 * A stat passive that adds nothing beyond its parent except tooltip text describing physical
 * energy for stamina-based abilities.
 */
package com.ralnonia.legends.abilities.stats;

import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;

public class StaminaAbility extends LegendsPassiveAbility {
    public StaminaAbility(String name, MobEffectCategory pCategory) {
        super(name, pCategory);
    }

    /**
     * Builds a fresh four-line list on every call: gray name, blue "Stat" category, blank spacer,
     * then the description.
     */
    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + "Stat"));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Your physical energy. Determines how long and frequently you can use stamina-based abilities."));
        return list;
    }
}
