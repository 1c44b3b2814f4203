/*
 * Applies the mentalDefense stat to a player each time the status is run, unless the player's
 * abilities are void, then passes the call on to StatusAbility.run with the same level.
 */
package com.ralnonia.legends.abilities.status;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.management.PlayerHelper;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Grants mentalDefense at the level it is run with.
 */
public class StatusMentalDefense extends StatusAbility {

    public StatusMentalDefense(String name, String tag) {
        super(name, tag);
    }

    public StatusMentalDefense(String name, String tag, int max) {
        super(name, tag, max);
    }

    @Override
    public String getDescription() {
        return "Resists mind control and nausea up to its level.";
    }

    @Override
    public void run(EntityPlayer player, int level) {
        // The amplifier is one below the level, so level 1 gives amplifier 0 and level 3 gives 2.
        if (!PlayerHelper.areAbilitiesVoid(player)) {
            // Refreshed for 10 ticks on each run, at amplifier level - 1.
            StatHelper.addEffect(player, Stat.mentalDefense, 10, level - 1);
        }
        // Reached even when abilities are void, so only the effect is skipped.
        super.run(player, level);
    }
}
