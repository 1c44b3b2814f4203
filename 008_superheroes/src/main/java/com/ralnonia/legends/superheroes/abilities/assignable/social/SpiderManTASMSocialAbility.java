/*
 * Sets up the social wheel for one player with a fixed character layout. The base wheel is
 * initialised first; then slot 0 receives the character's social entry and slots 1 to 7 receive
 * lines one to seven in matching order.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.social;

import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.assignable.social.SocialAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;

import net.minecraft.world.entity.player.Player;

public class SpiderManTASMSocialAbility extends SocialAbility {
    public SpiderManTASMSocialAbility(String name) {
        super(name);
    }

    @Override
    public void initWheel(Player player) {
       // Keep this call ahead of the slot assignments so the base setup is finished before them.
       super.initWheel(player);
       // Each get() is evaluated whenever initWheel runs rather than stored in a field.
       this.setSocialWheelAbility(player, 0, SuperHeroesAbilities.SPIDERMAN_TASM_SOCIAL.get());
       this.setSocialWheelAbility(player, 1, SuperHeroesAbilities.SPIDERMAN_TASM_LINE1.get());
       this.setSocialWheelAbility(player, 2, SuperHeroesAbilities.SPIDERMAN_TASM_LINE2.get());
       this.setSocialWheelAbility(player, 3, SuperHeroesAbilities.SPIDERMAN_TASM_LINE3.get());
       this.setSocialWheelAbility(player, 4, SuperHeroesAbilities.SPIDERMAN_TASM_LINE4.get());
       this.setSocialWheelAbility(player, 5, SuperHeroesAbilities.SPIDERMAN_TASM_LINE5.get());
       this.setSocialWheelAbility(player, 6, SuperHeroesAbilities.SPIDERMAN_TASM_LINE6.get());
       this.setSocialWheelAbility(player, 7, SuperHeroesAbilities.SPIDERMAN_TASM_LINE7.get());
    }
}
