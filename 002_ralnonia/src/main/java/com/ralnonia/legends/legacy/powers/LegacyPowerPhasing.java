/*
 * Defines the speedster phasing power, which does its work only while its key is held; keyPressed
 * and execute are empty. onHold calls PowersHandler.phasing with 1 when four conditions all hold:
 * the player's legacy is active, PlayerHelper reports vibrating, the player is not phase-stunned,
 * and field_70124_G is true.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.PlayerHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerPhasing extends LegacyPower
{
    /**
     * Shared across instances and filled by addToLegacy with LegacyRegistry.speedster.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();
    
    @Override
    public String getName()
    {
        return "phasing";
    }
    
    @Override
    public String getDisplayName()
    {
        return "Phasing";
    }
    
    @Override
    public PowerType getType()
    {
        return PowerType.assignable;
    }
    
    @Override
    public int getRank()
    {
        return 3;
    }
    
    @Override
    public String getCost()
    {
        return "50";
    }
    
    @Override
    public int getAssignedKey(EntityPlayer player)
    {
        return LegacyHelper.findAbility(player, this.getName());
    }
    
    /**
     * Empty, so pressing the key sets no duration or cooldown; nothing in this class limits how
     * often onHold acts.
     */
    @Override
    public void keyPressed(EntityPlayer player)
    {
    
    }
    
    @Override
    public void onHold(EntityPlayer player)
    {
        // The conditions are checked in order and stop at the first false one, so PlayerHelper is
        // not queried when the legacy is inactive.
        if (LegacyHelper.isActive(player) && PlayerHelper.isVibrating(player) && !PlayerHelper.isPhaseStunned(player) && player.field_70124_G)
        {
            PowersHandler.phasing(player, 1);
        }
    }
    
    @Override
    public void execute(EntityPlayer player)
    {
    
    }
    
    @Override
    public void addToLegacy()
    {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.speedster);
    }
    
    @Override
    public List<LegendsLegacy> getLegacies()
    {
        return legacies;
    }
    
    @Override
    public String getDescription()
    {
        return "When vibrating, you can pass through solid objects.";
    }
}
