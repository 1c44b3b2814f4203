/*
 * Builds one player's social wheel. The base SocialAbility setup runs first; then slot 0 gets the
 * character's social entry and slots 1 to 7 get its numbered lines, with each line number equal to
 * its slot number.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.social;

import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.assignable.social.SocialAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;

import net.minecraft.world.entity.player.Player;

public class SupermanSocialAbility extends SocialAbility {
    /**
     * Only forwards the name to SocialAbility.
     */
    public SupermanSocialAbility(String name) {
        super(name);
    }

    @Override
    public void initWheel(Player player) {
       super.initWheel(player);
       // Slot 0 holds the social entry itself rather than a line, the same layout every social
       // class here uses.
       this.setSocialWheelAbility(player, 0, SuperHeroesAbilities.SUPERMAN_SOCIAL.get());
       this.setSocialWheelAbility(player, 1, SuperHeroesAbilities.SUPERMAN_LINE1.get());
       this.setSocialWheelAbility(player, 2, SuperHeroesAbilities.SUPERMAN_LINE2.get());
       this.setSocialWheelAbility(player, 3, SuperHeroesAbilities.SUPERMAN_LINE3.get());
       this.setSocialWheelAbility(player, 4, SuperHeroesAbilities.SUPERMAN_LINE4.get());
       this.setSocialWheelAbility(player, 5, SuperHeroesAbilities.SUPERMAN_LINE5.get());
       this.setSocialWheelAbility(player, 6, SuperHeroesAbilities.SUPERMAN_LINE6.get());
       this.setSocialWheelAbility(player, 7, SuperHeroesAbilities.SUPERMAN_LINE7.get());
    }
}
