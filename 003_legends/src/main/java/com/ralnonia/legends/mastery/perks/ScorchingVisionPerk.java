/*
 * A perk that carries only its id, display name and description text; it registers no event
 * listeners, so this class by itself changes no gameplay.
 */
package com.ralnonia.legends.mastery.perks;

import com.ralnonia.legends.mastery.Perk;

import net.minecraft.network.chat.Component;

public class ScorchingVisionPerk extends Perk {

    public ScorchingVisionPerk() {
        super("legendsmod", "scorching_vision");
    }

    @Override
    public String getDisplayName() {
        return Component.m_237113_("Scorching Vision").getString();
    }

    @Override
    public Component getDescription() {
        return Component.m_237113_("Heat Vision has a 50% chance of causing bleeding damage. The range of Heat Vision abilities increases by 20% while increasing the damage by +2.");
    }

}
