/*
 * Fills a player's eight-slot social wheel with Moon Knight entries. Slot 0 gets the main social
 * ability, and slots 1 to 7 get MOONKNIGHT_LINE1 to MOONKNIGHT_LINE7 in order, after the base
 * class has prepared the wheel.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.social;

import com.ralnonia.legends.abilities.assignable.social.SocialAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;

import net.minecraft.world.entity.player.Player;

public class MoonKnightSocialAbility extends SocialAbility {
    public MoonKnightSocialAbility(String name) {
        super(name);
    }

    @Override
    public void initWheel(Player player) {
        // The base setup runs before the slot writes, so these eight assignments are the last ones
        // made to the wheel in this method.
        super.initWheel(player);
        this.setSocialWheelAbility(player,0, SuperHeroesAbilities.MOONKNIGHT_SOCIAL.get());
        this.setSocialWheelAbility(player,1, SuperHeroesAbilities.MOONKNIGHT_LINE1.get());
        this.setSocialWheelAbility(player,2, SuperHeroesAbilities.MOONKNIGHT_LINE2.get());
        this.setSocialWheelAbility(player,3, SuperHeroesAbilities.MOONKNIGHT_LINE3.get());
        this.setSocialWheelAbility(player,4, SuperHeroesAbilities.MOONKNIGHT_LINE4.get());
        this.setSocialWheelAbility(player,5, SuperHeroesAbilities.MOONKNIGHT_LINE5.get());
        this.setSocialWheelAbility(player,6, SuperHeroesAbilities.MOONKNIGHT_LINE6.get());
        this.setSocialWheelAbility(player,7, SuperHeroesAbilities.MOONKNIGHT_LINE7.get());
    }
}
