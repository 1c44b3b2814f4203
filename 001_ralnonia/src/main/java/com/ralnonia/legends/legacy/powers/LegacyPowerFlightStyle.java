/*
 * Defines a zero-cost customizable power, offered to fireWielder and kryptonian, whose key press
 * steps the player's flight style through 0, 1, 2 and back to 0. The current value is read through
 * PlayerHelper.getFlightStyle and written through LegendsProperties.FLIGHT_TYPE. Afterwards the
 * slot gets a cooldown of 40. execute is empty, so the power has no ongoing effect.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerFlightStyle extends LegacyPower{

    /**
     * Static list shared by every instance; both registrations in addToLegacy pass this same
     * object.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    public LegacyPowerFlightStyle() {
    }

    @Override
    public String getName() {
        return "flightStyle";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Flight Style";
    }

    @Override
    public PowerType getType(EntityPlayer player) {
        return PowerType.customizable;
    }

    @Override
    public int getCost(EntityPlayer player) {
        return 0;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, this.getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        // Acts only when the slot's cooldown equals its maximum; otherwise the press does nothing
        // at all.
        if(LegacyHelper.getCooldown(player,this.getAssignedKey(player))==LegacyHelper.getCooldownMax(player,this.getAssignedKey(player))) {
            // Example: a style of 2 becomes 0, and a style of 0 becomes 1. A value outside 0 to 2
            // matches no branch, so FLIGHT_TYPE stays unchanged while the cooldown below is still
            // set.
            if (PlayerHelper.getFlightStyle(player) == 0)
                LegendsProperties.FLIGHT_TYPE.set(player, 1);
            else if (PlayerHelper.getFlightStyle(player) == 1)
                LegendsProperties.FLIGHT_TYPE.set(player, 2);
            else if (PlayerHelper.getFlightStyle(player) == 2)
                LegendsProperties.FLIGHT_TYPE.set(player, 0);
            LegacyHelper.setCooldown(player, this.getAssignedKey(player), 40);
        }
    }

    @Override
    public void execute(EntityPlayer player) {

    }

    @Override
    public void addToLegacy() {
        // Both calls are given the same static list, once with fireWielder and once with
        // kryptonian.
        LegacyHelper.addPowerToLegacy(this,legacies,LegacyRegistry.fireWielder);
        LegacyHelper.addPowerToLegacy(this,legacies,LegacyRegistry.kryptonian);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "Cycles through flying animations to set to player.\n\n" +
                "Both arms back\n" +
                "One arm forward\n"+
                "Both arms forward\n\n"+
                "It doesn't have to stay in your loadout. Unassign when changed to your liking.";
    }
}
