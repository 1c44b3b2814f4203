/*
 * Holds a single constant, IDLE, whose target effect is null.
 */
package com.ralnonia.legends.superheroes.utils;

import net.minecraft.world.effect.MobEffect;

public enum JetAbilities {
    IDLE(null);

    private final MobEffect effect;

    JetAbilities(MobEffect effect) {
        this.effect = effect;
    }

    public MobEffect getTargetEffect() {
        return effect;
    }
}
