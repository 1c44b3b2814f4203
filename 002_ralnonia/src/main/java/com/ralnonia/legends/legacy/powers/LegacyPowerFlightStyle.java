/*
 * Customizable power that, on each key press, moves the player's stored flight style one step
 * through the cycle 0, 1, 2, 0. It writes the new value with PlayerHelper.setPlayerInfo, which
 * takes the whole record of player settings, so every other argument is read back from its
 * PlayerHelper getter and passed through. execute is empty and the cost is "0". The power is
 * offered to both the fire wielder and kryptonian legacies.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.PlayerHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerFlightStyle extends LegacyPower
{
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName()
    {
        return "flightStyle";
    }

    @Override
    public String getDisplayName()
    {
        return "Flight Style";
    }

    @Override
    public PowerType getType()
    {
        return PowerType.customizable;
    }

    @Override
    public int getRank()
    {
        return 1;
    }

    @Override
    public String getCost()
    {
        return "0";
    }

    @Override
    public int getAssignedKey(EntityPlayer entity)
    {
        // The slot is looked up from the power's name string.
        return LegacyHelper.findAbility(entity, this.getName());
    }

    @Override
    public void keyPressed(EntityPlayer entity)
    {
        // Only the third argument differs between branches. Example: style 0 becomes 1, 1 becomes
        // 2, and 2 wraps to 0; any other value matches no branch and is left unchanged.
        // getFlightStyle is read again for each comparison, but the else-if chain lets only one
        // branch write, so one press never advances the style twice.
        if(PlayerHelper.getFlightStyle(entity) == 0)
            PlayerHelper.setPlayerInfo(entity, PlayerHelper.getEyeType(entity), 1, PlayerHelper.getBeamColor(entity), PlayerHelper.getLegacyClawNumber(entity), PlayerHelper.getObsessionName(entity), PlayerHelper.isPatron(entity), PlayerHelper.getTransparencyAmount(entity), PlayerHelper.getSpeedsterTrailColor(entity), PlayerHelper.getMarkCalled(entity), PlayerHelper.isMorphed(entity), PlayerHelper.getSymbioteType(entity), PlayerHelper.isInKeyMode(entity));
        else if(PlayerHelper.getFlightStyle(entity) == 1)
            PlayerHelper.setPlayerInfo(entity, PlayerHelper.getEyeType(entity), 2, PlayerHelper.getBeamColor(entity), PlayerHelper.getLegacyClawNumber(entity), PlayerHelper.getObsessionName(entity), PlayerHelper.isPatron(entity), PlayerHelper.getTransparencyAmount(entity), PlayerHelper.getSpeedsterTrailColor(entity), PlayerHelper.getMarkCalled(entity), PlayerHelper.isMorphed(entity), PlayerHelper.getSymbioteType(entity), PlayerHelper.isInKeyMode(entity));
        else if(PlayerHelper.getFlightStyle(entity) == 2)
            PlayerHelper.setPlayerInfo(entity, PlayerHelper.getEyeType(entity), 0, PlayerHelper.getBeamColor(entity), PlayerHelper.getLegacyClawNumber(entity), PlayerHelper.getObsessionName(entity), PlayerHelper.isPatron(entity), PlayerHelper.getTransparencyAmount(entity), PlayerHelper.getSpeedsterTrailColor(entity), PlayerHelper.getMarkCalled(entity), PlayerHelper.isMorphed(entity), PlayerHelper.getSymbioteType(entity), PlayerHelper.isInKeyMode(entity));
    }

    /**
     * Nothing runs per call; the effect happens only in keyPressed.
     */
    @Override
    public void execute(EntityPlayer entity)
    {

    }

    @Override
    public void addToLegacy()
    {
        // Both calls add to the same static list.
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.fireWielder);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.kryptonian);
    }

    @Override
    public List<LegendsLegacy> getLegacies()
    {
        return legacies;
    }

    @Override
    public String getDescription()
    {
        return "Cycles through flying animations to set to player.\n\nBoth arms back\nOne arm forward\nBoth arms forward\n\nIt doesn't have to stay in your loadout. Unassign when changed to your liking.";
    }
}
