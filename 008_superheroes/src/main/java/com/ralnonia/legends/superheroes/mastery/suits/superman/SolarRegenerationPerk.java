package com.ralnonia.legends.superheroes.mastery.suits.superman;

import com.ralnonia.legends.mastery.Perk;

import net.minecraft.network.chat.Component;

public class SolarRegenerationPerk extends Perk {
    /**
     * Namespace and path must equal the solar_regeneration registry name.
     */
    public SolarRegenerationPerk() {
        super("legends_superheroes", "solar_regeneration");
    }

    @Override
    public String getDisplayName() {
        return Component.m_237113_("Solar Regeneration").getString();
    }

    @Override
    public Component getDescription() {
        // Display text only; the abilities that check for this perk apply it.
        return Component.m_237113_("While in direct sunlight, heal 5 health every 15 seconds and absorb solar energy three times as fast. Solar Drain heals 20 instead of 15.");
    }
}
