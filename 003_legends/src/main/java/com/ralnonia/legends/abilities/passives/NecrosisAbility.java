/*
 * Passive marker ability whose only override makes its icon render.
 */
package com.ralnonia.legends.abilities.passives;

import net.minecraft.world.effect.MobEffectCategory;

public class NecrosisAbility extends LegendsPassiveAbility {
    public NecrosisAbility(String pName, MobEffectCategory pCategory) {
        super(pName, pCategory);
    }

    @Override
    public boolean shouldRenderIcon(){
        // Always true, unlike ParryReady and RiftFlashed, which hide their icons.
        return true;
    }
}
