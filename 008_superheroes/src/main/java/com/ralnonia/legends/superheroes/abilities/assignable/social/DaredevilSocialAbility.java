/*
 * Fills a player's eight-slot social wheel with Daredevil entries once the base setup has run.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.social;

import com.ralnonia.legends.abilities.assignable.social.SocialAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;

import net.minecraft.world.entity.player.Player;

/**
 * Social ability whose wheel holds the Daredevil entries.
 */
public class DaredevilSocialAbility extends SocialAbility {
    public DaredevilSocialAbility(String name) {
        super(name);
    }

    @Override
    public void initWheel(Player player) {
        super.initWheel(player);
        this.setSocialWheelAbility(player,0, SuperHeroesAbilities.DAREDEVIL_SOCIAL.get());
        this.setSocialWheelAbility(player,1, SuperHeroesAbilities.DAREDEVIL_LINE1.get());
        this.setSocialWheelAbility(player,2, SuperHeroesAbilities.DAREDEVIL_LINE2.get());
        this.setSocialWheelAbility(player,3, SuperHeroesAbilities.DAREDEVIL_LINE3.get());
        this.setSocialWheelAbility(player,4, SuperHeroesAbilities.DAREDEVIL_LINE4.get());
        this.setSocialWheelAbility(player,5, SuperHeroesAbilities.DAREDEVIL_LINE5.get());
        this.setSocialWheelAbility(player,6, SuperHeroesAbilities.DAREDEVIL_LINE6.get());
        this.setSocialWheelAbility(player,7, SuperHeroesAbilities.DAREDEVIL_LINE7.get());
    }
}
