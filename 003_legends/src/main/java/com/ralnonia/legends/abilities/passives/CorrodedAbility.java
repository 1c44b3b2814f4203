/*
 * Passive ability that adds nothing to the base class except always requesting that its icon be
 * rendered.
 */
package com.ralnonia.legends.abilities.passives;

import net.minecraft.world.effect.MobEffectCategory;

public class CorrodedAbility extends LegendsPassiveAbility {
    public CorrodedAbility(String id, MobEffectCategory category) {
        super(id, category);
    }

    @Override
    public boolean shouldRenderIcon() {
        return true;
    }
}
