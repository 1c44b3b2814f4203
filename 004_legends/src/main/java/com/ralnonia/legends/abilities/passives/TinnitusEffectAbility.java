/*
 * Passive effect that adds nothing to the inherited base except its tooltip, which is the effect's
 * name component followed by one fixed line about ringing ears and blurred vision.
 */
package com.ralnonia.legends.abilities.passives;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;

public class TinnitusEffectAbility extends LegendsPassiveAbility {
    public TinnitusEffectAbility(String descriptionId, MobEffectCategory type) {
        super(descriptionId, type);
    }

    @Override
    public List<Component> getDescription() {
        return List.of(m_19482_(), Component.m_237113_("Your ears are ringing and your vision drifts out of focus."));
    }
}
