/*
 * Fills the social wheel for the 66 Joker with eight entries fetched from SuperHeroesAbilities
 * each time the wheel is set up. Its Joker lines pick up the numbering at 8, after the seven lines
 * the plain Joker wheel uses.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.social;

import com.ralnonia.legends.abilities.assignable.social.SocialAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;

import net.minecraft.world.entity.player.Player;

/**
 * Social ability for the 66 Joker: its laugh, then Joker lines 8 to 13.
 */
public class Joker66SocialAbility extends SocialAbility {
    public Joker66SocialAbility(String name) {
        super(name);
    }

    @Override
    public void initWheel(Player player) {
        // Called first so that the writes below have the last word on indices 0 to 7 over whatever
        // the parent put there.
        super.initWheel(player);
        this.setSocialWheelAbility(player,0, SuperHeroesAbilities.JOKER_66_SOCIAL.get());
        this.setSocialWheelAbility(player,1, SuperHeroesAbilities.JOKER_66_LAUGH.get());
        this.setSocialWheelAbility(player,2, SuperHeroesAbilities.JOKER_LINE8.get());
        this.setSocialWheelAbility(player,3, SuperHeroesAbilities.JOKER_LINE9.get());
        this.setSocialWheelAbility(player,4, SuperHeroesAbilities.JOKER_LINE10.get());
        this.setSocialWheelAbility(player,5, SuperHeroesAbilities.JOKER_LINE11.get());
        this.setSocialWheelAbility(player,6, SuperHeroesAbilities.JOKER_LINE12.get());
        this.setSocialWheelAbility(player,7, SuperHeroesAbilities.JOKER_LINE13.get());
    }
}
