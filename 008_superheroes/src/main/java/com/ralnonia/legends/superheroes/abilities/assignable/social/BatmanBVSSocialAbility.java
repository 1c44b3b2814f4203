/*
 * Prepares a player's social wheel from the BATMAN_BVS entries. The SocialAbility base setup runs
 * first, then BATMAN_BVS_SOCIAL is placed in slot 0 and BATMAN_BVS_LINE1 to BATMAN_BVS_LINE7 in
 * slots 1 to 7.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.social;

import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.assignable.social.SocialAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;

import net.minecraft.world.entity.player.Player;

public class BatmanBVSSocialAbility extends SocialAbility {
    public BatmanBVSSocialAbility(String name) {
        super(name);
    }

    /**
     * Super runs first, so these eight placements follow whatever the base does. Each entry is
     * fetched through get() when the wheel is built, and slot numbers line up with the LINE
     * numbers.
     */
    @Override
    public void initWheel(Player player) {
        super.initWheel(player);

        this.setSocialWheelAbility(player, 0, SuperHeroesAbilities.BATMAN_BVS_SOCIAL.get());
        this.setSocialWheelAbility(player, 1, SuperHeroesAbilities.BATMAN_BVS_LINE1.get());
        this.setSocialWheelAbility(player, 2, SuperHeroesAbilities.BATMAN_BVS_LINE2.get());
        this.setSocialWheelAbility(player, 3, SuperHeroesAbilities.BATMAN_BVS_LINE3.get());
        this.setSocialWheelAbility(player, 4, SuperHeroesAbilities.BATMAN_BVS_LINE4.get());
        this.setSocialWheelAbility(player, 5, SuperHeroesAbilities.BATMAN_BVS_LINE5.get());
        this.setSocialWheelAbility(player, 6, SuperHeroesAbilities.BATMAN_BVS_LINE6.get());
        this.setSocialWheelAbility(player, 7, SuperHeroesAbilities.BATMAN_BVS_LINE7.get());
    }
}
