/*
 * Sets up a player's social wheel with the BATMAN_2004 entries. After the SocialAbility base
 * setup, slot 0 receives BATMAN_2004_SOCIAL and slots 1 to 7 receive BATMAN_2004_LINE1 to
 * BATMAN_2004_LINE7 in order.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.social;

import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.assignable.social.SocialAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;

import net.minecraft.world.entity.player.Player;

public class Batman2004SocialAbility extends SocialAbility {
    public Batman2004SocialAbility(String name) {
        super(name);
    }

    /**
     * The base initWheel is called first, so these eight assignments run after whatever it does.
     * Every entry is looked up through get() at the moment this method runs.
     */
    @Override
    public void initWheel(Player player) {
        super.initWheel(player);

        this.setSocialWheelAbility(player, 0, SuperHeroesAbilities.BATMAN_2004_SOCIAL.get());
        this.setSocialWheelAbility(player, 1, SuperHeroesAbilities.BATMAN_2004_LINE1.get());
        this.setSocialWheelAbility(player, 2, SuperHeroesAbilities.BATMAN_2004_LINE2.get());
        this.setSocialWheelAbility(player, 3, SuperHeroesAbilities.BATMAN_2004_LINE3.get());
        this.setSocialWheelAbility(player, 4, SuperHeroesAbilities.BATMAN_2004_LINE4.get());
        this.setSocialWheelAbility(player, 5, SuperHeroesAbilities.BATMAN_2004_LINE5.get());
        this.setSocialWheelAbility(player, 6, SuperHeroesAbilities.BATMAN_2004_LINE6.get());
        this.setSocialWheelAbility(player, 7, SuperHeroesAbilities.BATMAN_2004_LINE7.get());
    }
}
