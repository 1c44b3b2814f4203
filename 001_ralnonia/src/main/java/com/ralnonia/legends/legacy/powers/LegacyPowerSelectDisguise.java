/*
 * Declares the Select Disguise power for weaponX and symbiote as a customizable entry with a cost
 * of 0. keyPressed, keySidedPressed and execute have empty bodies, so a press changes no cooldown
 * and calls no handler. Only the name, type, legacy list and description carry data.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerSelectDisguise extends LegacyPower
{

    /**
     * Static and shared by all instances; addToLegacy appends the two legacies through
     * LegacyHelper.addPowerToLegacy.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName()
    {
        return "selectDisguise";
    }

    @Override
    public String getDisplayName(EntityPlayer player)
    {
        return "Select Disguise";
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
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {

    }

    @Override
    public void keySidedPressed(EntityPlayer player) {

    }

    @Override
    public void execute(EntityPlayer player) {

    }

    @Override
    public void addToLegacy()
    {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.weaponX);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.symbiote);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public String getDescription(EntityPlayer player)
    {
        return "Choose which player you want to disguise as.";
    }
}
