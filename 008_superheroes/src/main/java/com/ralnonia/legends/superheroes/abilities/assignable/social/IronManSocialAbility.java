/*
 * Fills a player's eight-slot social wheel with the base Iron Man entries.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.social;

import com.ralnonia.legends.abilities.assignable.social.SocialAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;

import net.minecraft.world.entity.player.Player;

/**
 * Social ability whose wheel holds the base Iron Man entries.
 */
public class IronManSocialAbility extends SocialAbility {
    public IronManSocialAbility(String name) {
        super(name);
    }

    /**
     * After super.initWheel, slot 0 takes IRONMAN_SOCIAL and slots 1 to 7 take IRONMAN_LINE1 to
     * IRONMAN_LINE7 in order. These differ from the MCU wheel's entries. Each one is fetched
     * through get() at the time the wheel is set for the player.
     */
    @Override
    public void initWheel(Player player) {
        super.initWheel(player);
        this.setSocialWheelAbility(player,0, SuperHeroesAbilities.IRONMAN_SOCIAL.get());
        this.setSocialWheelAbility(player,1, SuperHeroesAbilities.IRONMAN_LINE1.get());
        this.setSocialWheelAbility(player,2, SuperHeroesAbilities.IRONMAN_LINE2.get());
        this.setSocialWheelAbility(player,3, SuperHeroesAbilities.IRONMAN_LINE3.get());
        this.setSocialWheelAbility(player,4, SuperHeroesAbilities.IRONMAN_LINE4.get());
        this.setSocialWheelAbility(player,5, SuperHeroesAbilities.IRONMAN_LINE5.get());
        this.setSocialWheelAbility(player,6, SuperHeroesAbilities.IRONMAN_LINE6.get());
        this.setSocialWheelAbility(player,7, SuperHeroesAbilities.IRONMAN_LINE7.get());
    }
}
