package com.ralnonia.legends.superheroes.abilities.assignable.social;

import com.ralnonia.legends.abilities.assignable.social.SocialAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;

import net.minecraft.world.entity.player.Player;

/**
 * Social ability whose wheel holds the first Joker lines.
 */
public class JokerSocialAbility extends SocialAbility {
    public JokerSocialAbility(String name) {
        super(name);
    }

    @Override
    public void initWheel(Player player) {
        // Called first so that the eight writes below have the last word on indices 0 to 7 over
        // whatever the parent put there.
        super.initWheel(player);
        this.setSocialWheelAbility(player,0, SuperHeroesAbilities.JOKER_SOCIAL.get());
        this.setSocialWheelAbility(player,1, SuperHeroesAbilities.JOKER_LINE1.get());
        this.setSocialWheelAbility(player,2, SuperHeroesAbilities.JOKER_LINE2.get());
        this.setSocialWheelAbility(player,3, SuperHeroesAbilities.JOKER_LINE3.get());
        this.setSocialWheelAbility(player,4, SuperHeroesAbilities.JOKER_LINE4.get());
        this.setSocialWheelAbility(player,5, SuperHeroesAbilities.JOKER_LINE5.get());
        this.setSocialWheelAbility(player,6, SuperHeroesAbilities.JOKER_LINE6.get());
        this.setSocialWheelAbility(player,7, SuperHeroesAbilities.JOKER_LINE7.get());
    }
}
