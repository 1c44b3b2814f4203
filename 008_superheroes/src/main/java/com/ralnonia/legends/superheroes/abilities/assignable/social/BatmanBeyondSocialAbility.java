/*
 * Fills a player's social wheel with the BEYOND_ entries, which use that prefix rather than a
 * BATMAN_ one. After the base setup, slot 0 gets BEYOND_SOCIAL and slots 1 to 7 get BEYOND_LINE1
 * to BEYOND_LINE7.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.social;

import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.assignable.social.SocialAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;

import net.minecraft.world.entity.player.Player;

public class BatmanBeyondSocialAbility extends SocialAbility {
    public BatmanBeyondSocialAbility(String name) {
        super(name);
    }

    /**
     * The base initWheel is called before any slot is set here. Every entry is read through get()
     * each time this runs, and each slot index equals its LINE suffix.
     */
    @Override
    public void initWheel(Player player) {
        super.initWheel(player);

        this.setSocialWheelAbility(player, 0, SuperHeroesAbilities.BEYOND_SOCIAL.get());
        this.setSocialWheelAbility(player, 1, SuperHeroesAbilities.BEYOND_LINE1.get());
        this.setSocialWheelAbility(player, 2, SuperHeroesAbilities.BEYOND_LINE2.get());
        this.setSocialWheelAbility(player, 3, SuperHeroesAbilities.BEYOND_LINE3.get());
        this.setSocialWheelAbility(player, 4, SuperHeroesAbilities.BEYOND_LINE4.get());
        this.setSocialWheelAbility(player, 5, SuperHeroesAbilities.BEYOND_LINE5.get());
        this.setSocialWheelAbility(player, 6, SuperHeroesAbilities.BEYOND_LINE6.get());
        this.setSocialWheelAbility(player, 7, SuperHeroesAbilities.BEYOND_LINE7.get());
    }
}
