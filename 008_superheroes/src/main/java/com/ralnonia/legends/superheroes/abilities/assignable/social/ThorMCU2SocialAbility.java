package com.ralnonia.legends.superheroes.abilities.assignable.social;

import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.assignable.social.SocialAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;

import net.minecraft.world.entity.player.Player;

public class ThorMCU2SocialAbility extends SocialAbility {
    public ThorMCU2SocialAbility(String name) {
        super(name);
    }

    @Override
    public void initWheel(Player player) {
       super.initWheel(player);
       this.setSocialWheelAbility(player, 0, SuperHeroesAbilities.THOR_MCU2_SOCIAL.get());
       // Slot numbers and line numbers differ here: the line number is the slot plus 7, so slot 1
       // gets LINE8 and slot 7 gets LINE14.
       this.setSocialWheelAbility(player, 1, SuperHeroesAbilities.THOR_LINE8.get());
       this.setSocialWheelAbility(player, 2, SuperHeroesAbilities.THOR_LINE9.get());
       this.setSocialWheelAbility(player, 3, SuperHeroesAbilities.THOR_LINE10.get());
       this.setSocialWheelAbility(player, 4, SuperHeroesAbilities.THOR_LINE11.get());
       this.setSocialWheelAbility(player, 5, SuperHeroesAbilities.THOR_LINE12.get());
       this.setSocialWheelAbility(player, 6, SuperHeroesAbilities.THOR_LINE13.get());
       this.setSocialWheelAbility(player, 7, SuperHeroesAbilities.THOR_LINE14.get());
    }
}
