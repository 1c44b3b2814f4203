/*
 * Fills a player's social wheel with one character's set. After the inherited wheel setup runs, it
 * places the character's social entry and seven line entries into slots 0 through 7, each taken
 * from the SuperHeroesAbilities holders.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.social;

import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.assignable.social.SocialAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;

import net.minecraft.world.entity.player.Player;

public class SpiderManSpectacularSocialAbility extends SocialAbility {
    /**
     * The name is handed unchanged to SocialAbility, and this class adds no state of its own.
     */
    public SpiderManSpectacularSocialAbility(String name) {
        super(name);
    }

    @Override
    public void initWheel(Player player) {
       // Runs the base setup first, so the eight assignments below are applied after it for the
       // same player.
       super.initWheel(player);
       this.setSocialWheelAbility(player, 0, SuperHeroesAbilities.SPIDERMAN_SPECTACULAR_SOCIAL.get());
       this.setSocialWheelAbility(player, 1, SuperHeroesAbilities.SPIDERMAN_SPECTACULAR_LINE1.get());
       this.setSocialWheelAbility(player, 2, SuperHeroesAbilities.SPIDERMAN_SPECTACULAR_LINE2.get());
       this.setSocialWheelAbility(player, 3, SuperHeroesAbilities.SPIDERMAN_SPECTACULAR_LINE3.get());
       this.setSocialWheelAbility(player, 4, SuperHeroesAbilities.SPIDERMAN_SPECTACULAR_LINE4.get());
       this.setSocialWheelAbility(player, 5, SuperHeroesAbilities.SPIDERMAN_SPECTACULAR_LINE5.get());
       this.setSocialWheelAbility(player, 6, SuperHeroesAbilities.SPIDERMAN_SPECTACULAR_LINE6.get());
       this.setSocialWheelAbility(player, 7, SuperHeroesAbilities.SPIDERMAN_SPECTACULAR_LINE7.get());
    }
}
