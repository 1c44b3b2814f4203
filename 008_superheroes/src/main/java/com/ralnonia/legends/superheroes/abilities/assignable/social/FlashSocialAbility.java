/*
 * Fills a player's eight-slot social wheel with the Flash social entry and seven Flash lines.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.social;

import com.ralnonia.legends.abilities.assignable.social.SocialAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;

import net.minecraft.world.entity.player.Player;

/**
 * Social ability whose wheel holds the Flash entries.
 */
public class FlashSocialAbility extends SocialAbility {
    public FlashSocialAbility(String name) {
        super(name);
    }

    /**
     * The base initWheel runs before the eight slot writes. Slot 0 gets FLASH_SOCIAL, and each
     * slot n from 1 to 7 gets FLASH_LINE n. All eight entries are looked up with get() each time
     * the wheel is set up.
     */
    @Override
    public void initWheel(Player player) {
        super.initWheel(player);
        this.setSocialWheelAbility(player,0, SuperHeroesAbilities.FLASH_SOCIAL.get());
        this.setSocialWheelAbility(player,1, SuperHeroesAbilities.FLASH_LINE1.get());
        this.setSocialWheelAbility(player,2, SuperHeroesAbilities.FLASH_LINE2.get());
        this.setSocialWheelAbility(player,3, SuperHeroesAbilities.FLASH_LINE3.get());
        this.setSocialWheelAbility(player,4, SuperHeroesAbilities.FLASH_LINE4.get());
        this.setSocialWheelAbility(player,5, SuperHeroesAbilities.FLASH_LINE5.get());
        this.setSocialWheelAbility(player,6, SuperHeroesAbilities.FLASH_LINE6.get());
        this.setSocialWheelAbility(player,7, SuperHeroesAbilities.FLASH_LINE7.get());
    }
}
