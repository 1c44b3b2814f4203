package com.ralnonia.legends.superheroes.mastery.suits.spiderman2099;

import com.ralnonia.legends.mastery.Perk;

import net.minecraft.network.chat.Component;

public class SharpenedTalonsPerk extends Perk {
    /**
     * Namespace and path must equal the sharpened_talons registry name.
     */
    public SharpenedTalonsPerk() {
        super("legends_superheroes", "sharpened_talons");
    }

    @Override
    public String getDisplayName() {
        return Component.m_237113_("Sharpened Talons").getString();
    }

    @Override
    public Component getDescription() {
        // Display text only; the abilities that check for this perk apply it.
        return Component.m_237113_("Talons have a 65% chance instead of 50% to make your attacks slash and cause bleeding. Talon sweeps can cause heavy bleeding.");
    }
}
