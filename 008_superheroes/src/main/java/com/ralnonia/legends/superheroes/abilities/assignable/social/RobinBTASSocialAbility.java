/*
 * Puts the BTAS Robin abilities on a player's social wheel after the base setup runs.
 * ROBIN_BTAS_SOCIAL goes in slot 0, and shared ROBIN_LINE entries fill slots 1 to 7.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.social;

import com.ralnonia.legends.abilities.assignable.social.SocialAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;

import net.minecraft.world.entity.player.Player;

public class RobinBTASSocialAbility extends SocialAbility {
    public RobinBTASSocialAbility(String name) {
        super(name);
    }

    @Override
    public void initWheel(Player player) {
        super.initWheel(player);
        this.setSocialWheelAbility(player,0, SuperHeroesAbilities.ROBIN_BTAS_SOCIAL.get());
        // Slot n takes ROBIN_LINE(n+15), running from LINE16 in slot 1 to LINE22 in slot 7, a
        // range that no other Robin wheel here uses.
        this.setSocialWheelAbility(player,1, SuperHeroesAbilities.ROBIN_LINE16.get());
        this.setSocialWheelAbility(player,2, SuperHeroesAbilities.ROBIN_LINE17.get());
        this.setSocialWheelAbility(player,3, SuperHeroesAbilities.ROBIN_LINE18.get());
        this.setSocialWheelAbility(player,4, SuperHeroesAbilities.ROBIN_LINE19.get());
        this.setSocialWheelAbility(player,5, SuperHeroesAbilities.ROBIN_LINE20.get());
        this.setSocialWheelAbility(player,6, SuperHeroesAbilities.ROBIN_LINE21.get());
        this.setSocialWheelAbility(player,7, SuperHeroesAbilities.ROBIN_LINE22.get());
    }
}
