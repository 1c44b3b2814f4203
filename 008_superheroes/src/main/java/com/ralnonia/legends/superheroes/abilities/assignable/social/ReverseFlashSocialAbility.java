/*
 * Builds the Reverse Flash social wheel for a player, with one slot that depends on who is nearby.
 * Slots 0 to 5 and slot 7 are fixed. Slot 6 is chosen by querying players in the world around the
 * caller and checking whether any of them wears a Flash suit.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.social;

import com.ralnonia.legends.abilities.assignable.social.SocialAbility;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.armors.suits.flash.Flash;

import net.minecraft.world.entity.player.Player;

public class ReverseFlashSocialAbility extends SocialAbility {
    public ReverseFlashSocialAbility(String name) {
        super(name);
    }

    @Override
    public void initWheel(Player player) {
        super.initWheel(player);
        this.setSocialWheelAbility(player,0, SuperHeroesAbilities.REVERSE_FLASH_SOCIAL.get());
        this.setSocialWheelAbility(player,1, SuperHeroesAbilities.REVERSE_FLASH_LINE1.get());
        this.setSocialWheelAbility(player,2, SuperHeroesAbilities.REVERSE_FLASH_LINE2.get());
        this.setSocialWheelAbility(player,3, SuperHeroesAbilities.REVERSE_FLASH_LINE3.get());
        this.setSocialWheelAbility(player,4, SuperHeroesAbilities.REVERSE_FLASH_LINE4.get());
        this.setSocialWheelAbility(player,5, SuperHeroesAbilities.REVERSE_FLASH_LINE5.get());
        // detect flash in radius
        boolean hasFlash = player.m_9236_().m_45976_(Player.class, player.m_20191_().m_82400_(25.0)).stream().anyMatch(entity -> {
                LegendsSuit suit = LegendsSuit.getSuit(entity);
                return suit != null && suit instanceof Flash;
        });
        // Slot 6 gets LINE6 when a Flash wearer was found and LINE8 otherwise, so this method sets
        // slot 6 on both branches.
        if (hasFlash)
            this.setSocialWheelAbility(player,6, SuperHeroesAbilities.REVERSE_FLASH_LINE6.get());
        else
            this.setSocialWheelAbility(player,6, SuperHeroesAbilities.REVERSE_FLASH_LINE8.get());
        this.setSocialWheelAbility(player,7, SuperHeroesAbilities.REVERSE_FLASH_LINE7.get());
    }
}
