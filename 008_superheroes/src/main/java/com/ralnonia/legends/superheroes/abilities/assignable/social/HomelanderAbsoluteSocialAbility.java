/*
 * Fills a player's eight-slot social wheel with Homelander entries under this suit's own social
 * entry in slot 0.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.social;

import com.ralnonia.legends.abilities.assignable.social.SocialAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;

import net.minecraft.world.entity.player.Player;

/**
 * Social ability for the Absolute suit: the Homelander lines, with line 8 in the last slot.
 */
public class HomelanderAbsoluteSocialAbility extends SocialAbility {
    public HomelanderAbsoluteSocialAbility(String name) {
        super(name);
    }

    /**
     * Slots 1 to 6 take HOMELANDER_LINE1 to HOMELANDER_LINE6, the same entries as the plain
     * Homelander wheel. Only slot 0 and the last slot differ from it.
     */
    @Override
    public void initWheel(Player player) {
        super.initWheel(player);
        this.setSocialWheelAbility(player,0, SuperHeroesAbilities.HOMELANDER_ABSOLUTE_SOCIAL.get());
        this.setSocialWheelAbility(player,1, SuperHeroesAbilities.HOMELANDER_LINE1.get());
        this.setSocialWheelAbility(player,2, SuperHeroesAbilities.HOMELANDER_LINE2.get());
        this.setSocialWheelAbility(player,3, SuperHeroesAbilities.HOMELANDER_LINE3.get());
        this.setSocialWheelAbility(player,4, SuperHeroesAbilities.HOMELANDER_LINE4.get());
        this.setSocialWheelAbility(player,5, SuperHeroesAbilities.HOMELANDER_LINE5.get());
        this.setSocialWheelAbility(player,6, SuperHeroesAbilities.HOMELANDER_LINE6.get());
        // HOMELANDER_LINE7 is not placed on this wheel.
        this.setSocialWheelAbility(player,7, SuperHeroesAbilities.HOMELANDER_LINE8.get());
    }
}
