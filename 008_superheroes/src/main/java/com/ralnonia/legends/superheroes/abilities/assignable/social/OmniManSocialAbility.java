/*
 * Assigns Omni-Man abilities to the eight social wheel slots of a player each time initWheel runs:
 * the social entry goes at index 0, then OMNIMAN_LINE1 through OMNIMAN_LINE7 at indices 1 through
 * 7.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.social;

import com.ralnonia.legends.abilities.assignable.social.SocialAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;

import net.minecraft.world.entity.player.Player;

public class OmniManSocialAbility extends SocialAbility {
    public OmniManSocialAbility(String name) {
        super(name);
    }

    @Override
    public void initWheel(Player player) {
        // Calling the parent first keeps its wheel setup ahead of the per-slot writes below, which
        // use the same player.
        super.initWheel(player);
        this.setSocialWheelAbility(player,0, SuperHeroesAbilities.OMNIMAN_SOCIAL.get());
        this.setSocialWheelAbility(player,1, SuperHeroesAbilities.OMNIMAN_LINE1.get());
        this.setSocialWheelAbility(player,2, SuperHeroesAbilities.OMNIMAN_LINE2.get());
        this.setSocialWheelAbility(player,3, SuperHeroesAbilities.OMNIMAN_LINE3.get());
        this.setSocialWheelAbility(player,4, SuperHeroesAbilities.OMNIMAN_LINE4.get());
        this.setSocialWheelAbility(player,5, SuperHeroesAbilities.OMNIMAN_LINE5.get());
        this.setSocialWheelAbility(player,6, SuperHeroesAbilities.OMNIMAN_LINE6.get());
        this.setSocialWheelAbility(player,7, SuperHeroesAbilities.OMNIMAN_LINE7.get());
    }
}
