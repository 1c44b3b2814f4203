/*
 * Declares the upgrade legends_superheroes:spiderman_upgrade with a display name and a description
 * that are text only; it attaches no behavior.
 */
package com.ralnonia.legends.superheroes.mastery.suits.spiderman;

import com.ralnonia.legends.mastery.Upgrade;

import net.minecraft.network.chat.Component;

public class SpidermanUpgrade extends Upgrade {

    public SpidermanUpgrade() {
        super("legends_superheroes", "spiderman_upgrade");
    }

    @Override
    public String getDisplayName() {
        return Component.m_237113_("Spider-Man Upgrade!").getString();
    }

    @Override
    public Component getDescription() {
        // The first two string pieces end in a space, so the three sentences run together as one
        // text.
        return Component.m_237113_("Replace Rising Web with Maximum Spider: " +
                "You lock onto a target you are looking at, then follow up with a Spider-Beatdown, webbing them up as you combo them. " +
                "Wrapping it up with a final spider drop kick, applying slowness and 25% vulnerable for 3 seconds with a 25% to prone.");
    }
}
