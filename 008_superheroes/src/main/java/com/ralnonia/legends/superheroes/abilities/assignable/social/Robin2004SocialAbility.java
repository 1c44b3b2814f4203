/*
 * Fills the eight social wheel slots of a player with the 2004 Robin set. Unlike the other Robin
 * wheels, this one draws on its own ROBIN_2004_LINE constants rather than the shared ROBIN_LINE
 * ones.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.social;

import com.ralnonia.legends.abilities.assignable.social.SocialAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;

import net.minecraft.world.entity.player.Player;

public class Robin2004SocialAbility extends SocialAbility {
    public Robin2004SocialAbility(String name) {
        super(name);
    }

    @Override
    public void initWheel(Player player) {
        super.initWheel(player);
        // Index 0 holds the wheel's social entry and indices 1 to 7 hold ROBIN_2004_LINE1 to
        // ROBIN_2004_LINE7, so the line number always equals the slot index.
        this.setSocialWheelAbility(player,0, SuperHeroesAbilities.ROBIN_2004_SOCIAL.get());
        this.setSocialWheelAbility(player,1, SuperHeroesAbilities.ROBIN_2004_LINE1.get());
        this.setSocialWheelAbility(player,2, SuperHeroesAbilities.ROBIN_2004_LINE2.get());
        this.setSocialWheelAbility(player,3, SuperHeroesAbilities.ROBIN_2004_LINE3.get());
        this.setSocialWheelAbility(player,4, SuperHeroesAbilities.ROBIN_2004_LINE4.get());
        this.setSocialWheelAbility(player,5, SuperHeroesAbilities.ROBIN_2004_LINE5.get());
        this.setSocialWheelAbility(player,6, SuperHeroesAbilities.ROBIN_2004_LINE6.get());
        this.setSocialWheelAbility(player,7, SuperHeroesAbilities.ROBIN_2004_LINE7.get());
    }
}
