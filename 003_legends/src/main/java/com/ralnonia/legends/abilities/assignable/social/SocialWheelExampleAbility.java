/*
 * Fills a social wheel with three entries. The first slot holds this example ability itself, and
 * the next two hold the abilities registered as EXAMPLE_LINE1 and EXAMPLE_LINE2.
 */
package com.ralnonia.legends.abilities.assignable.social;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;

import net.minecraft.world.entity.player.Player;

public class SocialWheelExampleAbility extends SocialAbility {


    public SocialWheelExampleAbility(String name) {
        super(name);
    }

    @Override
    public void initWheel(Player player) {
        // The base wheel setup runs before the slots are assigned.
        super.initWheel(player);

        // Each registry entry is cast to LegendsAssignableAbility; an entry of any other type
        // would throw ClassCastException here.
        setSocialWheelAbility(player, 0, (LegendsAssignableAbility) LegendsAbilities.SOCIAL_WHEEL_EXAMPLE.get());
        setSocialWheelAbility(player, 1, (LegendsAssignableAbility) LegendsAbilities.EXAMPLE_LINE1.get());
        setSocialWheelAbility(player, 2, (LegendsAssignableAbility) LegendsAbilities.EXAMPLE_LINE2.get());
    }
}
