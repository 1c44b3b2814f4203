/*
 * Example social wheel holding two example line abilities. getWheelAbilities lists those two, and
 * initWheel puts the wheel's own registered ability in slot 0 and the two lines in slots 1 and 2,
 * so their icons follow SocialAbility's index rule.
 */
package com.ralnonia.legends.abilities.assignable.social;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;

import java.util.List;

import net.minecraft.world.entity.player.Player;

public class SocialWheelExampleAbility extends SocialAbility{
    public SocialWheelExampleAbility(String name) {
        super(name);
    }

    @Override
    public List<LegendsAssignableAbility> getWheelAbilities() {
        return List.of(LegendsAbilities.EXAMPLE_LINE1.get(), LegendsAbilities.EXAMPLE_LINE2.get());
    }

    @Override
    public void initWheel(Player player) {
        super.initWheel(player);
        // Slot 0 holds this wheel's own ability, which receives the distinct slot-0 icon from
        // setSocialWheelAbility.
        setSocialWheelAbility(player,0,LegendsAbilities.SOCIAL_WHEEL_EXAMPLE.get());
        setSocialWheelAbility(player,1,LegendsAbilities.EXAMPLE_LINE1.get());
        setSocialWheelAbility(player,2,LegendsAbilities.EXAMPLE_LINE2.get());

    }
}
