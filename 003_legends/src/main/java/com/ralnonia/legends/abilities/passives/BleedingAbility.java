/*
 * Passive with no behaviour of its own beyond asking for its icon to be rendered.
 */
package com.ralnonia.legends.abilities.passives;

import net.minecraft.world.effect.MobEffectCategory;

public class BleedingAbility extends LegendsPassiveAbility {

    public BleedingAbility(String name, MobEffectCategory category) {
        super(name, category);
    }

    @Override
    public boolean shouldRenderIcon() {
        return true;
    }
}
