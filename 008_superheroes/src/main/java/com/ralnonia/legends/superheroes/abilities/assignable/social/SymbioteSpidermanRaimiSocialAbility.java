/*
 * Gives one player's social wheel a fixed layout. The base initialisation runs first, then the
 * character's social entry goes in slot 0 and lines one to seven in slots 1 to 7, all read from
 * SuperHeroesAbilities when the method is invoked.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.social;

import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.assignable.social.SocialAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;

import net.minecraft.world.entity.player.Player;

public class SymbioteSpidermanRaimiSocialAbility extends SocialAbility {
    public SymbioteSpidermanRaimiSocialAbility(String name) {
        super(name);
    }

    @Override
    public void initWheel(Player player) {
       // This must stay first, because moving it after the assignments would run the base setup
       // after the slots are filled.
       super.initWheel(player);
       // To change a line, swap the holder passed for its slot; the index passed decides which
       // slot it fills.
       this.setSocialWheelAbility(player, 0, SuperHeroesAbilities.SYMBIOTE_SPIDERMAN_RAIMI_SOCIAL.get());
       this.setSocialWheelAbility(player, 1, SuperHeroesAbilities.SYMBIOTE_SPIDERMAN_RAIMI_LINE1.get());
       this.setSocialWheelAbility(player, 2, SuperHeroesAbilities.SYMBIOTE_SPIDERMAN_RAIMI_LINE2.get());
       this.setSocialWheelAbility(player, 3, SuperHeroesAbilities.SYMBIOTE_SPIDERMAN_RAIMI_LINE3.get());
       this.setSocialWheelAbility(player, 4, SuperHeroesAbilities.SYMBIOTE_SPIDERMAN_RAIMI_LINE4.get());
       this.setSocialWheelAbility(player, 5, SuperHeroesAbilities.SYMBIOTE_SPIDERMAN_RAIMI_LINE5.get());
       this.setSocialWheelAbility(player, 6, SuperHeroesAbilities.SYMBIOTE_SPIDERMAN_RAIMI_LINE6.get());
       this.setSocialWheelAbility(player, 7, SuperHeroesAbilities.SYMBIOTE_SPIDERMAN_RAIMI_LINE7.get());
    }
}
