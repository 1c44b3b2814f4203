/*
 * Class power that starts the shrink timed ability for 1 and then sets a cooldown of 50. It
 * reports ROLLING_COOLDOWN as its cooldown property and also reads that property directly in its
 * guard.
 */
package com.ralnonia.legends.abilities.classpowers;

import com.ralnonia.legends.abilities.timed.TimedAbility;
import com.ralnonia.legends.management.properties.LegendsProperties;

import net.minecraft.entity.player.EntityPlayer;

public class ClassShrinker extends ClassAbility {

    public ClassShrinker(String name, String tag, String icon) {
        super(name, tag, icon);
    }

    @Override
    public String getDescription() {
        return "Can shrink to the size of an insect, dodging attacks.";
    }

    @Override
    public LegendsProperties<Integer> cooldown(EntityPlayer player) {
        return LegendsProperties.ROLLING_COOLDOWN;
    }

    @Override
    public void run(EntityPlayer player) {
        // Each null check guards the next chained call. Any null, or a missing CurrentSize key,
        // leaves the ability unused and the cooldown unchanged.
        if (getCooldown(player) <= 0 && player.func_82169_q(2) != null && player.func_82169_q(2).func_77978_p() != null && player.func_82169_q(2).func_77978_p().func_74764_b("CurrentSize") && LegendsProperties.ROLLING_COOLDOWN.get(player) <= 0) {
            TimedAbility.shrink.start(player, 1);
            setCooldown(player, 50);
        }
    }
}
