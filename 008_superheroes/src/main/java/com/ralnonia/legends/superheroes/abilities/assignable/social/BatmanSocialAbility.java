/*
 * Fills a player's eight-slot social wheel with the Batman social entry and seven lines, after the
 * base wheel setup.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.social;

import com.ralnonia.legends.abilities.assignable.social.SocialAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;

import net.minecraft.world.entity.player.Player;

/**
 * Social ability whose wheel holds the base Batman entries.
 */
public class BatmanSocialAbility extends SocialAbility {
    public BatmanSocialAbility(String name) {
        super(name);
    }

    /**
     * Runs the base setup first, then writes slots 0 to 7 in order, so slot n holds line n for n
     * from 1 to 7. Each ability is fetched with get() when the wheel is built, not when the class
     * loads.
     */
    @Override
    public void initWheel(Player player) {
        super.initWheel(player);
        this.setSocialWheelAbility(player,0, SuperHeroesAbilities.BATMAN_SOCIAL.get());
        this.setSocialWheelAbility(player,1, SuperHeroesAbilities.BATMAN_LINE1.get());
        this.setSocialWheelAbility(player,2, SuperHeroesAbilities.BATMAN_LINE2.get());
        this.setSocialWheelAbility(player,3, SuperHeroesAbilities.BATMAN_LINE3.get());
        this.setSocialWheelAbility(player,4, SuperHeroesAbilities.BATMAN_LINE4.get());
        this.setSocialWheelAbility(player,5, SuperHeroesAbilities.BATMAN_LINE5.get());
        this.setSocialWheelAbility(player,6, SuperHeroesAbilities.BATMAN_LINE6.get());
        this.setSocialWheelAbility(player,7, SuperHeroesAbilities.BATMAN_LINE7.get());
    }
}
