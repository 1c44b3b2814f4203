/*
 * Declares the upgrade legends_superheroes:batman_upgrade, supplying only a name and a
 * description.
 */
package com.ralnonia.legends.superheroes.mastery.suits.batman;

import com.ralnonia.legends.mastery.Upgrade;

import net.minecraft.network.chat.Component;

public class BatmanUpgrade extends Upgrade {

    public BatmanUpgrade() {
        super("legends_superheroes", "batman_upgrade");
    }

    @Override
    public String getDisplayName() {
        // getString turns the component into a plain String, since the display name is a String
        // while the description stays a Component.
        return Component.m_237113_("Batman Upgrade!").getString();
    }

    @Override
    public Component getDescription() {
        return Component.m_237113_("Replaces Axe Kick with Nocturnal Takedown: "
                + "Disappear into the enemy’s blind spot, strike a pressure point, "
                + "then finish with a brutal cape-covered takedown. ");
    }
}
