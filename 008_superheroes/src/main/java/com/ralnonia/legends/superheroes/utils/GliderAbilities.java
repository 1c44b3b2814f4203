/*
 * Maps each glider mode to the effect it targets. Every constant except IDLE resolves its effect
 * through get() once, when the enum class is first initialized.
 */
package com.ralnonia.legends.superheroes.utils;

import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;

import net.minecraft.world.effect.MobEffect;

public enum GliderAbilities {

    TURRET(SuperHeroesAbilities.GLIDER_TURRETS.get()),
    GOBWEB(SuperHeroesAbilities.GOBWEB_CANNON.get()),
    SKEWER(SuperHeroesAbilities.SPIRAL_SKEWER.get()),
    START(SuperHeroesAbilities.SUMMON_GLIDER.get()),
    /**
     * Callers must handle IDLE's null effect.
     */
    IDLE(null);

    private final MobEffect effect;

    GliderAbilities(MobEffect effect) {
        this.effect = effect;
    }

    public MobEffect getTargetEffect() {
        return effect;
    }
}
