/*
 * Builds a player's social wheel from the BATMAN_66 entries. The SocialAbility base setup goes
 * first; after it, BATMAN_66_SOCIAL takes slot 0 and BATMAN_66_LINE1 to BATMAN_66_LINE7 take slots
 * 1 to 7, one each.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.social;

import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.assignable.social.SocialAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;

import net.minecraft.world.entity.player.Player;

public class Batman66SocialAbility extends SocialAbility {
    public Batman66SocialAbility(String name) {
        super(name);
    }

    /**
     * The super call precedes the assignments, so slots 0 to 7 end up as set here. Entries are
     * fetched with get() whenever this runs, and each LINE number matches its slot.
     */
    @Override
    public void initWheel(Player player) {
        super.initWheel(player);

        this.setSocialWheelAbility(player, 0, SuperHeroesAbilities.BATMAN_66_SOCIAL.get());
        this.setSocialWheelAbility(player, 1, SuperHeroesAbilities.BATMAN_66_LINE1.get());
        this.setSocialWheelAbility(player, 2, SuperHeroesAbilities.BATMAN_66_LINE2.get());
        this.setSocialWheelAbility(player, 3, SuperHeroesAbilities.BATMAN_66_LINE3.get());
        this.setSocialWheelAbility(player, 4, SuperHeroesAbilities.BATMAN_66_LINE4.get());
        this.setSocialWheelAbility(player, 5, SuperHeroesAbilities.BATMAN_66_LINE5.get());
        this.setSocialWheelAbility(player, 6, SuperHeroesAbilities.BATMAN_66_LINE6.get());
        this.setSocialWheelAbility(player, 7, SuperHeroesAbilities.BATMAN_66_LINE7.get());
    }
}
