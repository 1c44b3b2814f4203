/*
 * Fills a player's eight-slot social wheel with Hal Jordan entries after the base wheel setup.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.social;

import com.ralnonia.legends.abilities.assignable.social.SocialAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;

import net.minecraft.world.entity.player.Player;

/**
 * Social ability whose wheel holds the Hal Jordan entries.
 */
public class HalJordanSocialAbility extends SocialAbility {
    public HalJordanSocialAbility(String name) {
        super(name);
    }

    /**
     * Writes HAL_SOCIAL into slot 0, then HAL_LINE1 to HAL_LINE7 into slots 1 to 7, always after
     * the base initWheel. Each entry is read through get() whenever a wheel is built, for the
     * player passed in.
     */
    @Override
    public void initWheel(Player player) {
        super.initWheel(player);
        this.setSocialWheelAbility(player,0, SuperHeroesAbilities.HAL_SOCIAL.get());
        this.setSocialWheelAbility(player,1, SuperHeroesAbilities.HAL_LINE1.get());
        this.setSocialWheelAbility(player,2, SuperHeroesAbilities.HAL_LINE2.get());
        this.setSocialWheelAbility(player,3, SuperHeroesAbilities.HAL_LINE3.get());
        this.setSocialWheelAbility(player,4, SuperHeroesAbilities.HAL_LINE4.get());
        this.setSocialWheelAbility(player,5, SuperHeroesAbilities.HAL_LINE5.get());
        this.setSocialWheelAbility(player,6, SuperHeroesAbilities.HAL_LINE6.get());
        this.setSocialWheelAbility(player,7, SuperHeroesAbilities.HAL_LINE7.get());
    }
}
