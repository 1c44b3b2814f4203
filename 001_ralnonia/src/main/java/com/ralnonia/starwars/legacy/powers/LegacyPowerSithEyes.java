/*
 * Defines a free, customizable power that toggles a stored per-player sith-eyes value between 0
 * and 1. It looks up its key by power name through LegacyHelper and acts only when that key's
 * cooldown equals its maximum. After acting, it restarts the cooldown at 40. addToLegacy fills the
 * shared static list that getLegacies returns.
 */
package com.ralnonia.starwars.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.PlayerHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerSithEyes extends LegacyPower
{
    /**
     * Static, so every instance shares one list; it stays empty until addToLegacy runs.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName()
    {
        return "sithEyes";
    }

    @Override
    public String getDisplayName(EntityPlayer player)
    {
        return "Sith Eyes";
    }

    @Override
    public PowerType getType(EntityPlayer player)
    {
        return PowerType.customizable;
    }

    @Override
    public int getCost(EntityPlayer player)
    {
        return 0;
    }

    @Override
    public int getAssignedKey(EntityPlayer player)
    {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player)
    {
        // A press acts only when the current cooldown for the assigned key equals its maximum; any
        // other value makes the press do nothing.
        if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player)))
        {
            // A stored value other than 0 or 1 matches neither branch and is left unchanged, yet
            // the cooldown below is still set.
            if (PlayerHelper.getSithEyes(player) == 0)
            	PlayerHelper.setSithEyes(player, 1);
            else if (PlayerHelper.getSithEyes(player) == 1)
            	PlayerHelper.setSithEyes(player, 0);

            LegacyHelper.setCooldown(player, this.getAssignedKey(player), 40);
        }
    }

    /**
     * Left empty, since all of the work happens in keyPressed.
     */
    @Override
    public void execute(EntityPlayer player)
    {

    }

    @Override
    public void addToLegacy()
    {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_warrior);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_inquisitor);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_assassin);
    }

    @Override
    public List<LegendsLegacy> getLegacies()
    {
        return legacies;
    }

    @Override
    public String getDescription(EntityPlayer player)
    {
        return "Cycles through sith eye options to set to player.";
    }
}
