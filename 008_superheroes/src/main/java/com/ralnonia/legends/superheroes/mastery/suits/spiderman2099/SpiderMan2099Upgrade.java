package com.ralnonia.legends.superheroes.mastery.suits.spiderman2099;

import com.ralnonia.legends.mastery.Upgrade;

import net.minecraft.network.chat.Component;

public class SpiderMan2099Upgrade extends Upgrade {
    /**
     * Namespace and path must equal the spiderman_2099_upgrade registry name.
     */
    public SpiderMan2099Upgrade() {
        super("legends_superheroes", "spiderman_2099_upgrade");
    }

    @Override
    public String getDisplayName() {
        return Component.m_237113_("Spider-Man 2099 Upgrade!").getString();
    }

    @Override
    public Component getDescription() {
        // Display text only; the suits that check for this upgrade swap the ability.
        return Component.m_237113_("Replaces Accelerated Attack with Accelerated Decoy: leave behind an accelerated decoy that fights for you for 5 seconds.");
    }
}
