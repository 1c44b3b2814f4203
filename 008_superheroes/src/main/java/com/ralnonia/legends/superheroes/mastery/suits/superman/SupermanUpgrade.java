package com.ralnonia.legends.superheroes.mastery.suits.superman;

import com.ralnonia.legends.mastery.Upgrade;

import net.minecraft.network.chat.Component;

public class SupermanUpgrade extends Upgrade {
    /**
     * Namespace and path must equal the superman_upgrade registry name.
     */
    public SupermanUpgrade() {
        super("legends_superheroes", "superman_upgrade");
    }

    @Override
    public String getDisplayName() {
        return Component.m_237113_("Superman Upgrade!").getString();
    }

    @Override
    public Component getDescription() {
        // Display text only; the suits that check for this upgrade swap the ability.
        return Component.m_237113_("Replaces Kryptonian Multi-Strike with Kryptonian Charge.");
    }
}
