/*
 * Defines the pounce power for the wolverine legacy, an assignable power with rank 3 and cost
 * "20". A key press writes duration 1 and cooldown 50, but only when the slot's cooldown is at its
 * maximum. execute calls PowersHandler.pounce with 1 tick and force 1 once LegacyHelper.useAbility
 * accepts the slot and the legacy class reports false.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerPounce extends LegacyPower
{
    /**
     * Static list shared by every instance; addToLegacy adds LegacyRegistry.wolverine to it
     * through LegacyHelper.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();
    
    @Override
    public String getName()
    {
        return "pounce";
    }
    
    @Override
    public String getDisplayName()
    {
        return "Pounce";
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
        return "20";
    }
    
    @Override
    public int getAssignedKey(EntityPlayer player)
    {
        return LegacyHelper.findAbility(player, this.getName());
    }
    
    @Override
    public void keyPressed(EntityPlayer player)
    {
        // Both sides of the comparison use the slot found by name. If the cooldown is anything
        // other than its maximum, the press is ignored.
        if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(
            player,
            this.getAssignedKey(player)
        )
        )
        {
            LegacyHelper.setDuration(player, this.getAssignedKey(player), 1);
            LegacyHelper.setCooldown(player, this.getAssignedKey(player), 50);
        }
    }
    
    @Override
    public void execute(EntityPlayer player)
    {
        if (LegacyHelper.useAbility(player, this.getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(
            player
        ))
        {
            // Both values, 1 and 1, are named locals passed straight to PowersHandler.pounce;
            // nothing else in this class uses them.
            int ticks = 1;
            int force = 1;
            PowersHandler.pounce(player, ticks, force);
        }
    }
    
    @Override
    public void addToLegacy()
    {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.wolverine);
    }
    
    @Override
    public List<LegendsLegacy> getLegacies()
    {
        return legacies;
    }
    
    @Override
    public String getDescription()
    {
        return "Pounce into the air, lunging into your opponent. Does 10 durability damage to target. Must jump " +
               "before using.";
    }
}
