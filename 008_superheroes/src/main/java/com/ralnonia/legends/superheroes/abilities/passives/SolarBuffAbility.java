/*
 * Passive marker for the solar meter, with no icon and no behaviour of its own here. Its
 * description builds the tooltip lines that explain how meter thresholds change the hero's powers.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;

public class SolarBuffAbility extends LegendsPassiveAbility {
    public SolarBuffAbility(String name, MobEffectCategory category) {
        super(name, category);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        // The first line is the effect's own name in gray, followed by its category in blue.
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        // A single space line separates the header from the body text.
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "The Solar Meter on the top right of the screen indicates the amount of solar energy you have. The more solar meter you have, the more your strength and fortitude increases as well. At 25% your heat vision does +2 damage. At 50% your Regeneration increases by 1. At 75% your heat vision becomes easier to land though consumes 1 solar energy every hit. 90% Lessens the effect of Kryptonite. At 100% you can use Super Flare."));
        return list;
    }

    /**
     * The icon is hidden, so the effect's presence is shown through the description and meter
     * instead.
     */
    public boolean shouldRenderIcon() {
        return false;
    }
}
