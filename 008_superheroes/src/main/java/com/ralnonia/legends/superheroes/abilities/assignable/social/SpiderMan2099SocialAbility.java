/*
 * Gives a player the Spider-Man 2099 social wheel. After the base class runs, all eight slots from
 * 0 to 7 are written: slot 0 gets the social entry and each later slot k gets SPIDERMAN2099_LINEk.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.social;

import com.ralnonia.legends.abilities.assignable.social.SocialAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;

import net.minecraft.world.entity.player.Player;

public class SpiderMan2099SocialAbility extends SocialAbility {
    public SpiderMan2099SocialAbility(String name) {
        super(name);
    }

    @Override
    public void initWheel(Player player) {
        super.initWheel(player);
        // get() is called on each SuperHeroesAbilities constant every time initWheel runs, not
        // once when this class is loaded, so each call looks the entries up again.
        this.setSocialWheelAbility(player,0, SuperHeroesAbilities.SPIDERMAN2099_SOCIAL.get());
        this.setSocialWheelAbility(player,1, SuperHeroesAbilities.SPIDERMAN2099_LINE1.get());
        this.setSocialWheelAbility(player,2, SuperHeroesAbilities.SPIDERMAN2099_LINE2.get());
        this.setSocialWheelAbility(player,3, SuperHeroesAbilities.SPIDERMAN2099_LINE3.get());
        this.setSocialWheelAbility(player,4, SuperHeroesAbilities.SPIDERMAN2099_LINE4.get());
        this.setSocialWheelAbility(player,5, SuperHeroesAbilities.SPIDERMAN2099_LINE5.get());
        this.setSocialWheelAbility(player,6, SuperHeroesAbilities.SPIDERMAN2099_LINE6.get());
        this.setSocialWheelAbility(player,7, SuperHeroesAbilities.SPIDERMAN2099_LINE7.get());
    }
}
