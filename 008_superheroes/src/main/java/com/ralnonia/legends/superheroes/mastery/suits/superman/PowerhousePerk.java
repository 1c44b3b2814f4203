package com.ralnonia.legends.superheroes.mastery.suits.superman;

import com.ralnonia.legends.mastery.Perk;

import net.minecraft.network.chat.Component;

public class PowerhousePerk extends Perk {
    /**
     * Namespace and path must equal the powerhouse registry name.
     */
    public PowerhousePerk() {
        super("legends_superheroes", "powerhouse");
    }

    @Override
    public String getDisplayName() {
        return Component.m_237113_("Powerhouse").getString();
    }

    @Override
    public Component getDescription() {
        // Display text only; the abilities that check for this perk apply it.
        return Component.m_237113_("Locomotive Charge, Kryptonian Multi-Strike, Sonic Punch and Superspeed do +5 Damage; Power Dive and Meteor Drop do +10 Damage. Decreases the cooldowns of Locomotive Charge, Kryptonian Multi-Strike, Sonic Punch, Power Dive and Meteor Drop. Superspeed's pummel staggers and applies 25% vulnerable.");
    }
}
