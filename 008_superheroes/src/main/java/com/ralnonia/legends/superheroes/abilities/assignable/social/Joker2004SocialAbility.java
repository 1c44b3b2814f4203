package com.ralnonia.legends.superheroes.abilities.assignable.social;

import com.ralnonia.legends.abilities.assignable.social.SocialAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;

import net.minecraft.world.entity.player.Player;

/**
 * Social ability for the 2004 Joker: its laugh and stinger, then Joker lines 14 to 18.
 */
public class Joker2004SocialAbility extends SocialAbility {
    public Joker2004SocialAbility(String name) {
        super(name);
    }

    /**
     * Slots 1 and 2 hold this Joker's laugh and stinger. From slot 3 on, slot n holds JOKER_LINE n
     * + 11, for example 3 + 11 = 14 and 7 + 11 = 18. The base setup runs before any of these
     * writes.
     */
    @Override
    public void initWheel(Player player) {
        super.initWheel(player);
        this.setSocialWheelAbility(player,0, SuperHeroesAbilities.JOKER_2004_SOCIAL.get());
        this.setSocialWheelAbility(player,1, SuperHeroesAbilities.JOKER_2004_LAUGH.get());
        this.setSocialWheelAbility(player,2, SuperHeroesAbilities.JOKER_2004_STINGER.get());
        this.setSocialWheelAbility(player,3, SuperHeroesAbilities.JOKER_LINE14.get());
        this.setSocialWheelAbility(player,4, SuperHeroesAbilities.JOKER_LINE15.get());
        this.setSocialWheelAbility(player,5, SuperHeroesAbilities.JOKER_LINE16.get());
        this.setSocialWheelAbility(player,6, SuperHeroesAbilities.JOKER_LINE17.get());
        this.setSocialWheelAbility(player,7, SuperHeroesAbilities.JOKER_LINE18.get());
    }
}
