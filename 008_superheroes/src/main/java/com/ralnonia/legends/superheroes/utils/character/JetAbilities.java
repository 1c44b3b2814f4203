/*
 * Names jet abilities with the mob effect each targets; IDLE, the only constant, has none, so
 * getTargetEffect always returns null.
 */
package com.ralnonia.legends.superheroes.utils.character;

import net.minecraft.world.effect.MobEffect;

public enum JetAbilities {

    IDLE(null);

    private final MobEffect effect;

    JetAbilities(MobEffect effect) {
        this.effect = effect;
    }

    public MobEffect getTargetEffect() {
        return this.effect;
    }


}
