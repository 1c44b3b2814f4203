/*
 * Fills a player's eight-slot social wheel with the Dark Knight Joker's social entry, laugh and
 * its six own lines.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.social;

import com.ralnonia.legends.abilities.assignable.social.SocialAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;

import net.minecraft.world.entity.player.Player;

/**
 * Social ability for the Dark Knight Joker: its laugh, then its own lines 1 to 6.
 */
public class JokerDarkKnightSocialAbility extends SocialAbility {
    public JokerDarkKnightSocialAbility(String name) {
        super(name);
    }

    @Override
    public void initWheel(Player player) {
        super.initWheel(player);
        this.setSocialWheelAbility(player,0, SuperHeroesAbilities.JOKER_DARK_KNIGHT_SOCIAL.get());
        this.setSocialWheelAbility(player,1, SuperHeroesAbilities.JOKER_DARK_KNIGHT_LAUGH.get());
        this.setSocialWheelAbility(player,2, SuperHeroesAbilities.JOKER_DARK_KNIGHT_LINE1.get());
        this.setSocialWheelAbility(player,3, SuperHeroesAbilities.JOKER_DARK_KNIGHT_LINE2.get());
        this.setSocialWheelAbility(player,4, SuperHeroesAbilities.JOKER_DARK_KNIGHT_LINE3.get());
        this.setSocialWheelAbility(player,5, SuperHeroesAbilities.JOKER_DARK_KNIGHT_LINE4.get());
        this.setSocialWheelAbility(player,6, SuperHeroesAbilities.JOKER_DARK_KNIGHT_LINE5.get());
        this.setSocialWheelAbility(player,7, SuperHeroesAbilities.JOKER_DARK_KNIGHT_LINE6.get());
    }
}
