package com.ralnonia.legends.superheroes.mastery.suits.spiderman2099;

import com.ralnonia.legends.mastery.Perk;

import net.minecraft.network.chat.Component;

public class AcceleratedSpiderPerk extends Perk {
    /**
     * Namespace and path must equal the accelerated_spider registry name.
     */
    public AcceleratedSpiderPerk() {
        super("legends_superheroes", "accelerated_spider");
    }

    @Override
    public String getDisplayName() {
        return Component.m_237113_("Accelerated Spider").getString();
    }

    @Override
    public Component getDescription() {
        // Display text only; the abilities that check for this perk apply it.
        return Component.m_237113_("Accelerated Attack, Accelerated Decoy and Accelerated Pulsar cost 15% less, and their cooldowns are decreased by 15%. Accelerated Vision lasts 1.5 seconds longer with a 15% shorter cooldown, and Accelerated Decoy lasts 1.5 seconds longer.");
    }
}
