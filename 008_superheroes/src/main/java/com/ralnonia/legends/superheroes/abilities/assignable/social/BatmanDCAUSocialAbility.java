/*
 * Sets a player's social wheel for the BATMAN_DCAU ability, drawing on the shared BATMAN_LINE
 * entries. After the SocialAbility base setup, BATMAN_DCAU_SOCIAL takes slot 0, and seven
 * BATMAN_LINE entries fill slots 1 to 7, not in numeric order.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.social;

import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.assignable.social.SocialAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;

import net.minecraft.world.entity.player.Player;

public class BatmanDCAUSocialAbility extends SocialAbility {
    public BatmanDCAUSocialAbility(String name) {
        super(name);
    }

    /**
     * The mapping is not sequential: slot 1 is LINE8, slots 2 to 5 are LINE2 to LINE5, slot 6 is
     * LINE10 and slot 7 is LINE9. None of these eight calls uses LINE1, LINE6 or LINE7.
     */
    @Override
    public void initWheel(Player player) {
        super.initWheel(player);

        this.setSocialWheelAbility(player, 0, SuperHeroesAbilities.BATMAN_DCAU_SOCIAL.get());
        this.setSocialWheelAbility(player, 1, SuperHeroesAbilities.BATMAN_LINE8.get());
        this.setSocialWheelAbility(player, 2, SuperHeroesAbilities.BATMAN_LINE2.get());
        this.setSocialWheelAbility(player, 3, SuperHeroesAbilities.BATMAN_LINE3.get());
        this.setSocialWheelAbility(player, 4, SuperHeroesAbilities.BATMAN_LINE4.get());
        this.setSocialWheelAbility(player, 5, SuperHeroesAbilities.BATMAN_LINE5.get());
        this.setSocialWheelAbility(player, 6, SuperHeroesAbilities.BATMAN_LINE10.get());
        this.setSocialWheelAbility(player, 7, SuperHeroesAbilities.BATMAN_LINE9.get());
    }
}
