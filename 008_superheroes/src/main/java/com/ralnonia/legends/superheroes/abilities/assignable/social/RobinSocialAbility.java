/*
 * Sets up the base Robin social wheel for a player once the parent class has initialised it.
 * ROBIN_SOCIAL goes to slot 0, and ROBIN_LINE1 to ROBIN_LINE7 go to slots 1 to 7.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.social;

import com.ralnonia.legends.abilities.assignable.social.SocialAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;

import net.minecraft.world.entity.player.Player;

public class RobinSocialAbility extends SocialAbility {
    public RobinSocialAbility(String name) {
        super(name);
    }

    @Override
    public void initWheel(Player player) {
        super.initWheel(player);
        this.setSocialWheelAbility(player,0, SuperHeroesAbilities.ROBIN_SOCIAL.get());
        // Several of these lines are shared: the Teen Titans wheel reuses LINE1 and LINE3 to LINE6
        // in the same slots, so changing any of those constants changes both wheels.
        this.setSocialWheelAbility(player,1, SuperHeroesAbilities.ROBIN_LINE1.get());
        this.setSocialWheelAbility(player,2, SuperHeroesAbilities.ROBIN_LINE2.get());
        this.setSocialWheelAbility(player,3, SuperHeroesAbilities.ROBIN_LINE3.get());
        this.setSocialWheelAbility(player,4, SuperHeroesAbilities.ROBIN_LINE4.get());
        this.setSocialWheelAbility(player,5, SuperHeroesAbilities.ROBIN_LINE5.get());
        this.setSocialWheelAbility(player,6, SuperHeroesAbilities.ROBIN_LINE6.get());
        this.setSocialWheelAbility(player,7, SuperHeroesAbilities.ROBIN_LINE7.get());
    }
}
