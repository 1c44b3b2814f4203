/*
 * Populates a player's social wheel from the BATMAN_2022 group in SuperHeroesAbilities. Once the
 * base SocialAbility setup has run, slot 0 holds BATMAN_2022_SOCIAL and slots 1 to 7 hold
 * BATMAN_2022_LINE1 through BATMAN_2022_LINE7.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.social;

import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.assignable.social.SocialAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;

import net.minecraft.world.entity.player.Player;

public class Batman2022SocialAbility extends SocialAbility {
    public Batman2022SocialAbility(String name) {
        super(name);
    }

    /**
     * Calls the base version before assigning, so these eight slots are set last. Each slot index
     * equals its LINE number, and each entry is resolved through get() on every call.
     */
    @Override
    public void initWheel(Player player) {
        super.initWheel(player);

        this.setSocialWheelAbility(player, 0, SuperHeroesAbilities.BATMAN_2022_SOCIAL.get());
        this.setSocialWheelAbility(player, 1, SuperHeroesAbilities.BATMAN_2022_LINE1.get());
        this.setSocialWheelAbility(player, 2, SuperHeroesAbilities.BATMAN_2022_LINE2.get());
        this.setSocialWheelAbility(player, 3, SuperHeroesAbilities.BATMAN_2022_LINE3.get());
        this.setSocialWheelAbility(player, 4, SuperHeroesAbilities.BATMAN_2022_LINE4.get());
        this.setSocialWheelAbility(player, 5, SuperHeroesAbilities.BATMAN_2022_LINE5.get());
        this.setSocialWheelAbility(player, 6, SuperHeroesAbilities.BATMAN_2022_LINE6.get());
        this.setSocialWheelAbility(player, 7, SuperHeroesAbilities.BATMAN_2022_LINE7.get());
    }
}
