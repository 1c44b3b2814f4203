/*
 * Builds a player's social wheel from the BATMAN_DK entries. Once the SocialAbility base setup has
 * run, slot 0 holds BATMAN_DK_SOCIAL and slots 1 to 7 hold BATMAN_DK_LINE1 through
 * BATMAN_DK_LINE7, matched by number.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.social;

import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.assignable.social.SocialAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;

import net.minecraft.world.entity.player.Player;

public class BatmanDarkKnightSocialAbility extends SocialAbility {
    public BatmanDarkKnightSocialAbility(String name) {
        super(name);
    }

    /**
     * The base version runs first, so these eight assignments are applied after it. Each entry
     * comes from get() at the time of the call rather than being cached in this class.
     */
    @Override
    public void initWheel(Player player) {
        super.initWheel(player);

        this.setSocialWheelAbility(player, 0, SuperHeroesAbilities.BATMAN_DK_SOCIAL.get());
        this.setSocialWheelAbility(player, 1, SuperHeroesAbilities.BATMAN_DK_LINE1.get());
        this.setSocialWheelAbility(player, 2, SuperHeroesAbilities.BATMAN_DK_LINE2.get());
        this.setSocialWheelAbility(player, 3, SuperHeroesAbilities.BATMAN_DK_LINE3.get());
        this.setSocialWheelAbility(player, 4, SuperHeroesAbilities.BATMAN_DK_LINE4.get());
        this.setSocialWheelAbility(player, 5, SuperHeroesAbilities.BATMAN_DK_LINE5.get());
        this.setSocialWheelAbility(player, 6, SuperHeroesAbilities.BATMAN_DK_LINE6.get());
        this.setSocialWheelAbility(player, 7, SuperHeroesAbilities.BATMAN_DK_LINE7.get());
    }
}
