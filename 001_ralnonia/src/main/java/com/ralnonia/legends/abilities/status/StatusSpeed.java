package com.ralnonia.legends.abilities.status;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.management.PlayerHelper;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Grants speed: one level while sprinting and another while walking. A level below 1 (callers
 * pass -1) gives no boost for that gait.
 */
public class StatusSpeed extends StatusAbility {

    public StatusSpeed(String name, String tag) {
        super(name, tag);
    }

    @Override
    public String getDescription() {
        return "Move faster the greater the level.";
    }

    public void run(EntityPlayer player, int sprintLevel, int walkLevel) {
        if (!PlayerHelper.areAbilitiesVoid(player)) {
            int level = player.func_70051_ag() ? sprintLevel : walkLevel;
            if (level > 0) {
                // Refreshed for 10 ticks on each run, at amplifier level - 1.
                StatHelper.addEffect(player, Stat.speed, 10, level - 1);
            }
        }
        super.run(player, sprintLevel);
    }
    /** As run, but the speed lasts duration ticks instead of 10 (for a single, non-repeated call). */
    public void run(EntityPlayer player, int sprintLevel, int walkLevel, int duration) {
        int level = player.func_70051_ag() ? sprintLevel : walkLevel;
        if (!PlayerHelper.areAbilitiesVoid(player) && level > 0) {
            StatHelper.addEffect(player, Stat.speed, duration, level - 1);
        }
        super.run(player, sprintLevel);
    }
}
