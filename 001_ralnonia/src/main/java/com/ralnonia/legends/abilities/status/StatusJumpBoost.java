package com.ralnonia.legends.abilities.status;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.management.PlayerHelper;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Grants jump at the level it is run with.
 */
public class StatusJumpBoost extends StatusAbility {

    public StatusJumpBoost(String name, String tag) {
        super(name, tag);
    }

    public StatusJumpBoost(String name, String tag, int max) {
        super(name, tag, max);
    }

    @Override
    public String getDescription() {
        return "Jump higher the greater the level.";
    }

    @Override
    public void run(EntityPlayer player, int level) {
        if (!PlayerHelper.areAbilitiesVoid(player)) {
            // Refreshed for 10 ticks on each run, at amplifier level - 1.
            StatHelper.addEffect(player, Stat.jump, 10, level - 1);
        }
        super.run(player, level);
    }
}
