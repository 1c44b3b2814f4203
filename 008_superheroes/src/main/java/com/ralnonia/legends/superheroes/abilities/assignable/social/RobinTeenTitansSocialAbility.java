/*
 * Builds the Teen Titans Robin wheel mostly from the same ROBIN_LINE entries as the base Robin
 * wheel, swapping only three slots.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.social;

import com.ralnonia.legends.abilities.assignable.social.SocialAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;

import net.minecraft.world.entity.player.Player;

public class RobinTeenTitansSocialAbility extends SocialAbility {
    public RobinTeenTitansSocialAbility(String name) {
        super(name);
    }

    @Override
    public void initWheel(Player player) {
        super.initWheel(player);
        // This wheel differs from RobinSocialAbility at slot 0 (its own social entry), slot 2
        // (LINE8 instead of LINE2) and slot 7 (LINE9 instead of LINE7). Slots 1 and 3 to 6 match
        // it.
        this.setSocialWheelAbility(player,0, SuperHeroesAbilities.ROBIN_TEEN_TITANS_SOCIAL.get());
        this.setSocialWheelAbility(player,1, SuperHeroesAbilities.ROBIN_LINE1.get());
        this.setSocialWheelAbility(player,2, SuperHeroesAbilities.ROBIN_LINE8.get());
        this.setSocialWheelAbility(player,3, SuperHeroesAbilities.ROBIN_LINE3.get());
        this.setSocialWheelAbility(player,4, SuperHeroesAbilities.ROBIN_LINE4.get());
        this.setSocialWheelAbility(player,5, SuperHeroesAbilities.ROBIN_LINE5.get());
        this.setSocialWheelAbility(player,6, SuperHeroesAbilities.ROBIN_LINE6.get());
        this.setSocialWheelAbility(player,7, SuperHeroesAbilities.ROBIN_LINE9.get());
    }
}
