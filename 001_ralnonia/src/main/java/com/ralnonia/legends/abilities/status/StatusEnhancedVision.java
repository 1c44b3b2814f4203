/*
 * Status that adds an enhancedVision stat effect with 10 and 4 while abilities are not void and
 * PlayerHelper reports the player as solid, then calls the base run with level 1.
 */
package com.ralnonia.legends.abilities.status;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.management.PlayerHelper;

import net.minecraft.entity.player.EntityPlayer;

public class StatusEnhancedVision extends StatusAbility {
    public StatusEnhancedVision(String name, String tag) {
        super(name, tag);
    }

    public StatusEnhancedVision(String name, String tag, int max) {
        super(name, tag, max);
    }

    @Override
    public String getDescription() {
        return "Able to see more clearly in the dark.";
    }

    @Override
    public void run(EntityPlayer player) {
        // A player who is not solid gets no new effect from this call, though the base run below
        // still happens.
        if (!PlayerHelper.areAbilitiesVoid(player) && PlayerHelper.isSolid(player)) {
            StatHelper.addEffect(player, Stat.enhancedVision, 10, 4);
        }
        super.run(player, 1);
    }
}
