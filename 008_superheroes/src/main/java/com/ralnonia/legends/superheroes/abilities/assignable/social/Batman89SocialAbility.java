/*
 * Assigns the BATMAN_89 abilities to a player's social wheel. After the SocialAbility base setup,
 * slot 0 gets BATMAN_89_SOCIAL, and slots 1 through 7 get BATMAN_89_LINE1 through BATMAN_89_LINE7
 * in ascending order.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.social;

import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.assignable.social.SocialAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;

import net.minecraft.world.entity.player.Player;

public class Batman89SocialAbility extends SocialAbility {
    public Batman89SocialAbility(String name) {
        super(name);
    }

    /**
     * The base initWheel runs before these calls, so the eight assignments here come last. Each
     * entry is looked up with get() per call, and each slot matches its LINE suffix.
     */
    @Override
    public void initWheel(Player player) {
        super.initWheel(player);

        this.setSocialWheelAbility(player, 0, SuperHeroesAbilities.BATMAN_89_SOCIAL.get());
        this.setSocialWheelAbility(player, 1, SuperHeroesAbilities.BATMAN_89_LINE1.get());
        this.setSocialWheelAbility(player, 2, SuperHeroesAbilities.BATMAN_89_LINE2.get());
        this.setSocialWheelAbility(player, 3, SuperHeroesAbilities.BATMAN_89_LINE3.get());
        this.setSocialWheelAbility(player, 4, SuperHeroesAbilities.BATMAN_89_LINE4.get());
        this.setSocialWheelAbility(player, 5, SuperHeroesAbilities.BATMAN_89_LINE5.get());
        this.setSocialWheelAbility(player, 6, SuperHeroesAbilities.BATMAN_89_LINE6.get());
        this.setSocialWheelAbility(player, 7, SuperHeroesAbilities.BATMAN_89_LINE7.get());
    }
}
