/*
 * Prepares one player's social wheel. After the inherited setup, it writes the character's social
 * entry into slot 0 and its seven lines into slots 1 to 7, in ascending order.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.social;

import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.assignable.social.SocialAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;

import net.minecraft.world.entity.player.Player;

public class SymbioteSpidermanSocialAbility extends SocialAbility {
    /**
     * The name goes straight to SocialAbility, and no fields are added here.
     */
    public SymbioteSpidermanSocialAbility(String name) {
        super(name);
    }

    @Override
    public void initWheel(Player player) {
       // The base setup runs before the eight assignments below.
       super.initWheel(player);
       // Slots are indexed from 0, so seven lines plus the social entry fill indices 0 to 7.
       this.setSocialWheelAbility(player, 0, SuperHeroesAbilities.SYMBIOTE_SPIDERMAN_SOCIAL.get());
       this.setSocialWheelAbility(player, 1, SuperHeroesAbilities.SYMBIOTE_SPIDERMAN_LINE1.get());
       this.setSocialWheelAbility(player, 2, SuperHeroesAbilities.SYMBIOTE_SPIDERMAN_LINE2.get());
       this.setSocialWheelAbility(player, 3, SuperHeroesAbilities.SYMBIOTE_SPIDERMAN_LINE3.get());
       this.setSocialWheelAbility(player, 4, SuperHeroesAbilities.SYMBIOTE_SPIDERMAN_LINE4.get());
       this.setSocialWheelAbility(player, 5, SuperHeroesAbilities.SYMBIOTE_SPIDERMAN_LINE5.get());
       this.setSocialWheelAbility(player, 6, SuperHeroesAbilities.SYMBIOTE_SPIDERMAN_LINE6.get());
       this.setSocialWheelAbility(player, 7, SuperHeroesAbilities.SYMBIOTE_SPIDERMAN_LINE7.get());
    }
}
