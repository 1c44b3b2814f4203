/*
 * Passive with no behaviour of its own beyond LegendsPassiveAbility, except that shouldRenderIcon
 * returns true.
 */
package com.ralnonia.legends.abilities.passives;

import net.minecraft.world.effect.MobEffectCategory;

public class StaggeredAbility extends LegendsPassiveAbility {
    public StaggeredAbility(String name, MobEffectCategory playerType) {
        super(name, playerType);
    }
    @Override
    public boolean shouldRenderIcon() {
        return true;
    }
}
