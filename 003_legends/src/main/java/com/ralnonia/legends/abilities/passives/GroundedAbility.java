/*
 * Passive ability with no behaviour beyond its base class other than shouldRenderIcon returning
 * true to show its icon.
 */
package com.ralnonia.legends.abilities.passives;

import net.minecraft.world.effect.MobEffectCategory;

public class GroundedAbility extends LegendsPassiveAbility {
    public GroundedAbility(String descriptionId, MobEffectCategory category) {
        super(descriptionId, category);
    }

    @Override
    public boolean shouldRenderIcon() {
        return true;
    }

}
