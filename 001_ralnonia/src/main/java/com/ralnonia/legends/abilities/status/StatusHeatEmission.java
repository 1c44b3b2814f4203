package com.ralnonia.legends.abilities.status;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.management.PlayerHelper;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Grants heatEmission while it keeps being run.
 */
public class StatusHeatEmission extends StatusAbility {

    public StatusHeatEmission(String name, String tag) {
        super(name, tag);
    }

    public StatusHeatEmission(String name, String tag, int max) {
        super(name, tag, max);
    }

    @Override
    public String getDescription() {
        return "Gives off enough heat to thaw ice and avoid being frozen.";
    }

    @Override
    public void run(EntityPlayer player) {
        if (!PlayerHelper.areAbilitiesVoid(player)) {
            // Refreshed for 10 ticks on each run; the status has no levels.
            StatHelper.addEffect(player, Stat.heatEmission, 10, 0);
        }
        super.run(player, 1);
    }
}
