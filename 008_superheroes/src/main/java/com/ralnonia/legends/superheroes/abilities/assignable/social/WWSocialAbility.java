package com.ralnonia.legends.superheroes.abilities.assignable.social;

import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.assignable.social.SocialAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;

import net.minecraft.world.entity.player.Player;

public class WWSocialAbility extends SocialAbility {
    /**
     * Passes the name to SocialAbility unchanged and keeps no other state.
     */
    public WWSocialAbility(String name) {
        super(name);
    }

    @Override
    public void initWheel(Player player) {
       super.initWheel(player);
       // Each holder is resolved with get() at call time, so every initWheel call fetches the
       // entries anew.
       this.setSocialWheelAbility(player, 0, SuperHeroesAbilities.WW_SOCIAL.get());
       this.setSocialWheelAbility(player, 1, SuperHeroesAbilities.WW_LINE1.get());
       this.setSocialWheelAbility(player, 2, SuperHeroesAbilities.WW_LINE2.get());
       this.setSocialWheelAbility(player, 3, SuperHeroesAbilities.WW_LINE3.get());
       this.setSocialWheelAbility(player, 4, SuperHeroesAbilities.WW_LINE4.get());
       this.setSocialWheelAbility(player, 5, SuperHeroesAbilities.WW_LINE5.get());
       this.setSocialWheelAbility(player, 6, SuperHeroesAbilities.WW_LINE6.get());
       this.setSocialWheelAbility(player, 7, SuperHeroesAbilities.WW_LINE7.get());
    }
}
