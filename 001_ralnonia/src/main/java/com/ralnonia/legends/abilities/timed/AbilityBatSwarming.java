/*
 * Starts bat swarming only for a player who can move and is not crawling, and only when
 * field_72995_K is false. On start it plays a sound and writes the duration to BAT_SWARMING.
 */
package com.ralnonia.legends.abilities.timed;

import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import net.minecraft.entity.player.EntityPlayer;

public class AbilityBatSwarming extends TimedAbility {

    public AbilityBatSwarming(String s, String displayName) {
        super(s, displayName);
    }

    public AbilityBatSwarming(String s, String displayName, int duration) {
        super(s, displayName, duration);
    }

    @Override
    public String getDescription() {
        return "Disperse into a swarm of bats, ramming into opponents while countering incoming attacks.";
    }

    @Override
    public void start(EntityPlayer player, int duration) {
        super.start(player, duration);

        // The duration is stored as given, not multiplied by 20 as in the other timed abilities
        // here. A start whose value is already stored does nothing beyond super.start.
        if (!PlayerHelper.cantMove(player) && !PlayerHelper.isCrawling(player) && LegendsProperties.BAT_SWARMING.get(player) != duration) {
            if (!player.field_70170_p.field_72995_K) {
                player.field_70170_p.func_72956_a(player, "legends:bat_swarming", 2, 1);
                LegendsProperties.BAT_SWARMING.set(player, duration);
            }
        }

    }
}
