/*
 * Fills a player's eight-slot social wheel with Green Goblin entries after the base wheel setup.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.social;

import com.ralnonia.legends.abilities.assignable.social.SocialAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;

import net.minecraft.world.entity.player.Player;

/**
 * Social ability whose wheel holds the Green Goblin entries.
 */
public class GreenGoblinSocialAbility extends SocialAbility {
    public GreenGoblinSocialAbility(String name) {
        super(name);
    }

    /**
     * Slot 0 takes GOBLIN_SOCIAL, and each slot n from 1 to 7 takes GG_LINE n. The base method
     * runs first, and every entry is fetched with get() at the time this runs for a given player.
     */
    @Override
    public void initWheel(Player player) {
        super.initWheel(player);
        this.setSocialWheelAbility(player,0, SuperHeroesAbilities.GOBLIN_SOCIAL.get());
        this.setSocialWheelAbility(player,1, SuperHeroesAbilities.GG_LINE1.get());
        this.setSocialWheelAbility(player,2, SuperHeroesAbilities.GG_LINE2.get());
        this.setSocialWheelAbility(player,3, SuperHeroesAbilities.GG_LINE3.get());
        this.setSocialWheelAbility(player,4, SuperHeroesAbilities.GG_LINE4.get());
        this.setSocialWheelAbility(player,5, SuperHeroesAbilities.GG_LINE5.get());
        this.setSocialWheelAbility(player,6, SuperHeroesAbilities.GG_LINE6.get());
        this.setSocialWheelAbility(player,7, SuperHeroesAbilities.GG_LINE7.get());
    }
}
