/*
 * Assigns a fixed eight-slot social wheel for one player. The inherited initialisation runs first;
 * then the character's social entry goes to slot 0 and its seven numbered lines go to slots 1
 * through 7.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.social;

import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.assignable.social.SocialAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;

import net.minecraft.world.entity.player.Player;

public class SupermanDCEUSocialAbility extends SocialAbility {
    public SupermanDCEUSocialAbility(String name) {
        super(name);
    }

    /**
     * Called with the player whose wheel is being built, and that same player is passed to every
     * assignment.
     */
    @Override
    public void initWheel(Player player) {
       super.initWheel(player);
       this.setSocialWheelAbility(player, 0, SuperHeroesAbilities.SUPERMAN_DCEU_SOCIAL.get());
       this.setSocialWheelAbility(player, 1, SuperHeroesAbilities.SUPERMAN_DCEU_LINE1.get());
       this.setSocialWheelAbility(player, 2, SuperHeroesAbilities.SUPERMAN_DCEU_LINE2.get());
       this.setSocialWheelAbility(player, 3, SuperHeroesAbilities.SUPERMAN_DCEU_LINE3.get());
       this.setSocialWheelAbility(player, 4, SuperHeroesAbilities.SUPERMAN_DCEU_LINE4.get());
       this.setSocialWheelAbility(player, 5, SuperHeroesAbilities.SUPERMAN_DCEU_LINE5.get());
       this.setSocialWheelAbility(player, 6, SuperHeroesAbilities.SUPERMAN_DCEU_LINE6.get());
       // Slot 7 is the highest index written here, so this method fills eight positions, 0 to 7.
       this.setSocialWheelAbility(player, 7, SuperHeroesAbilities.SUPERMAN_DCEU_LINE7.get());
    }
}
