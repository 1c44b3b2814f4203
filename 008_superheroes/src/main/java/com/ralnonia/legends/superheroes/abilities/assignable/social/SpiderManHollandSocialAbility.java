/*
 * Configures the Holland Spider-Man social wheel for one player. Slots 0 through 7 are filled in
 * ascending order with SPIDERMAN_HOLLAND_SOCIAL followed by SPIDERMAN_HOLLAND_LINE1 to LINE7, and,
 * unlike the Reverse Flash wheel, no entry depends on conditions.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.social;

import com.ralnonia.legends.abilities.assignable.social.SocialAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;

import net.minecraft.world.entity.player.Player;

public class SpiderManHollandSocialAbility extends SocialAbility {
    public SpiderManHollandSocialAbility(String name) {
        super(name);
    }

    @Override
    public void initWheel(Player player) {
        // The parent's initWheel runs on the same player before any slot is set. Dropping this
        // call would skip whatever wheel setup the base class performs.
        super.initWheel(player);
        this.setSocialWheelAbility(player,0, SuperHeroesAbilities.SPIDERMAN_HOLLAND_SOCIAL.get());
        this.setSocialWheelAbility(player,1, SuperHeroesAbilities.SPIDERMAN_HOLLAND_LINE1.get());
        this.setSocialWheelAbility(player,2, SuperHeroesAbilities.SPIDERMAN_HOLLAND_LINE2.get());
        this.setSocialWheelAbility(player,3, SuperHeroesAbilities.SPIDERMAN_HOLLAND_LINE3.get());
        this.setSocialWheelAbility(player,4, SuperHeroesAbilities.SPIDERMAN_HOLLAND_LINE4.get());
        this.setSocialWheelAbility(player,5, SuperHeroesAbilities.SPIDERMAN_HOLLAND_LINE5.get());
        this.setSocialWheelAbility(player,6, SuperHeroesAbilities.SPIDERMAN_HOLLAND_LINE6.get());
        this.setSocialWheelAbility(player,7, SuperHeroesAbilities.SPIDERMAN_HOLLAND_LINE7.get());
    }
}
