package com.ralnonia.legends.superheroes.abilities.assignable.social;

import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.assignable.social.SocialAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;

import net.minecraft.world.entity.player.Player;

public class ThorSocialAbility extends SocialAbility {
    public ThorSocialAbility(String name) {
        super(name);
    }

    @Override
    public void initWheel(Player player) {
       // The inherited setup runs first, before any slot is written here.
       super.initWheel(player);
       this.setSocialWheelAbility(player, 0, SuperHeroesAbilities.THOR_SOCIAL.get());
       this.setSocialWheelAbility(player, 1, SuperHeroesAbilities.THOR_LINE1.get());
       this.setSocialWheelAbility(player, 2, SuperHeroesAbilities.THOR_LINE2.get());
       this.setSocialWheelAbility(player, 3, SuperHeroesAbilities.THOR_LINE3.get());
       this.setSocialWheelAbility(player, 4, SuperHeroesAbilities.THOR_LINE4.get());
       this.setSocialWheelAbility(player, 5, SuperHeroesAbilities.THOR_LINE5.get());
       this.setSocialWheelAbility(player, 6, SuperHeroesAbilities.THOR_LINE6.get());
       this.setSocialWheelAbility(player, 7, SuperHeroesAbilities.THOR_LINE7.get());
    }
}
