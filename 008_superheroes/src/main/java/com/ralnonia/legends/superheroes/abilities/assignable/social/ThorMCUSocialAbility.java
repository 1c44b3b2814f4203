package com.ralnonia.legends.superheroes.abilities.assignable.social;

import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.assignable.social.SocialAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;

import net.minecraft.world.entity.player.Player;

/**
 * Slots 1 to 6 hold THOR_LINE8 to LINE13, the same entries ThorMCU2SocialAbility uses. Slot 7
 * skips LINE14 and takes LINE15. Changing a shared line changes both wheels.
 */
public class ThorMCUSocialAbility extends SocialAbility {
    public ThorMCUSocialAbility(String name) {
        super(name);
    }

    @Override
    public void initWheel(Player player) {
       // Base setup first, then the eight slot assignments.
       super.initWheel(player);
       this.setSocialWheelAbility(player, 0, SuperHeroesAbilities.THOR_MCU_SOCIAL.get());
       this.setSocialWheelAbility(player, 1, SuperHeroesAbilities.THOR_LINE8.get());
       this.setSocialWheelAbility(player, 2, SuperHeroesAbilities.THOR_LINE9.get());
       this.setSocialWheelAbility(player, 3, SuperHeroesAbilities.THOR_LINE10.get());
       this.setSocialWheelAbility(player, 4, SuperHeroesAbilities.THOR_LINE11.get());
       this.setSocialWheelAbility(player, 5, SuperHeroesAbilities.THOR_LINE12.get());
       this.setSocialWheelAbility(player, 6, SuperHeroesAbilities.THOR_LINE13.get());
       this.setSocialWheelAbility(player, 7, SuperHeroesAbilities.THOR_LINE15.get());
    }
}
