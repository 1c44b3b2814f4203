/*
 * Fills slots 0 to 7 of a player's social wheel with the AQUAMAN_ abilities from
 * SuperHeroesAbilities. initWheel first runs the SocialAbility base setup, then puts
 * AQUAMAN_SOCIAL in slot 0 and AQUAMAN_LINE1 through AQUAMAN_LINE7 in slots 1 to 7.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.social;

import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.assignable.social.SocialAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;

import net.minecraft.world.entity.player.Player;

public class AquamanSocialAbility extends SocialAbility {
    public AquamanSocialAbility(String name) {
        super(name);
    }

    /**
     * Each entry is fetched with get() every time the wheel is built, not when the class is made.
     * For slots 1 to 7, the slot number matches the LINE suffix.
     */
    @Override
    public void initWheel(Player player) {
        super.initWheel(player);

        this.setSocialWheelAbility(player, 0, SuperHeroesAbilities.AQUAMAN_SOCIAL.get());
        this.setSocialWheelAbility(player, 1, SuperHeroesAbilities.AQUAMAN_LINE1.get());
        this.setSocialWheelAbility(player, 2, SuperHeroesAbilities.AQUAMAN_LINE2.get());
        this.setSocialWheelAbility(player, 3, SuperHeroesAbilities.AQUAMAN_LINE3.get());
        this.setSocialWheelAbility(player, 4, SuperHeroesAbilities.AQUAMAN_LINE4.get());
        this.setSocialWheelAbility(player, 5, SuperHeroesAbilities.AQUAMAN_LINE5.get());
        this.setSocialWheelAbility(player, 6, SuperHeroesAbilities.AQUAMAN_LINE6.get());
        this.setSocialWheelAbility(player, 7, SuperHeroesAbilities.AQUAMAN_LINE7.get());
    }
}
