/*
 * Declares the perk legends_superheroes:enhanced_cape with a name and a description and no
 * behavior of its own.
 */
package com.ralnonia.legends.superheroes.mastery.suits.batman;

import com.ralnonia.legends.mastery.Perk;

import net.minecraft.network.chat.Component;

public class EnhancedCapePerk extends Perk {
    public EnhancedCapePerk() {
        super("legends_superheroes", "enhanced_cape");
    }

    @Override
    public String getDisplayName() {
        return Component.m_237113_("Enhanced Cape").getString();
    }

    @Override
    public Component getDescription() {
        // The first four pieces end in a space, so the joined text reads as one paragraph; its
        // numbers are text only here.
        return Component.m_237113_("Cape Counter will now make you take 50% less damage from attacks you don’t directly counter. " +
                "Decreases Cape Counter and Cape Whip cooldown by 1 second. " +
                "On successful Cape Counter parries, you will gain +5 Mana and Stamina alongside 2 Health. " +
                "Cape Whip will do +10 Damage and slow more heavily. " +
                "Nocturnal Takedowns cape-covered takedown will do +5 damage and give back 2 health.");
    }
}
