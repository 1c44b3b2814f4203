/*
 * Pairs each glider ability with the mob effect it targets. The effects are fetched once from the
 * registered abilities when the enum first loads. IDLE has no effect, so getTargetEffect returns
 * null for it.
 */
package com.ralnonia.legends.superheroes.utils.character;

import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;

import net.minecraft.world.effect.MobEffect;

public enum GliderAbilities {

    TURRET(SuperHeroesAbilities.GLIDER_TURRETS.get()),
    GOBWEB(SuperHeroesAbilities.GOBWEB_CANNON.get()),
    SKEWER(SuperHeroesAbilities.SPIRAL_SKEWER.get()),
    START(SuperHeroesAbilities.SUMMON_GLIDER.get()),

    IDLE(null);

    private final MobEffect effect;

    GliderAbilities(MobEffect effect) {
        this.effect = effect;
    }

    public MobEffect getTargetEffect() {
        return this.effect;
    }


}
