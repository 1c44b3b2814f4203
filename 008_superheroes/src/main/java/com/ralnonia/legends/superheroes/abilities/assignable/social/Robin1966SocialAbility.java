/*
 * Sets the 1966 Robin social wheel for a player. Index 0 holds ROBIN_66_SOCIAL, index 1 holds
 * ROBIN_HOLY, and indices 2 to 7 take the shared Robin lines LINE10 to LINE15.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.social;

import com.ralnonia.legends.abilities.assignable.social.SocialAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;

import net.minecraft.world.entity.player.Player;

public class Robin1966SocialAbility extends SocialAbility {
    public Robin1966SocialAbility(String name) {
        super(name);
    }

    @Override
    public void initWheel(Player player) {
        super.initWheel(player);
        this.setSocialWheelAbility(player,0, SuperHeroesAbilities.ROBIN_66_SOCIAL.get());
        // From slot 2 on, slot n maps to ROBIN_LINE(n+8): slot 2 gets LINE10 and slot 7 gets
        // LINE15. These numbers do not overlap the other Robin wheels here.
        this.setSocialWheelAbility(player,1, SuperHeroesAbilities.ROBIN_HOLY.get());
        this.setSocialWheelAbility(player,2, SuperHeroesAbilities.ROBIN_LINE10.get());
        this.setSocialWheelAbility(player,3, SuperHeroesAbilities.ROBIN_LINE11.get());
        this.setSocialWheelAbility(player,4, SuperHeroesAbilities.ROBIN_LINE12.get());
        this.setSocialWheelAbility(player,5, SuperHeroesAbilities.ROBIN_LINE13.get());
        this.setSocialWheelAbility(player,6, SuperHeroesAbilities.ROBIN_LINE14.get());
        this.setSocialWheelAbility(player,7, SuperHeroesAbilities.ROBIN_LINE15.get());
    }
}
