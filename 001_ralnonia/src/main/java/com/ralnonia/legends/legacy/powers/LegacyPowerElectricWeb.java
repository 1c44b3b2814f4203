/*
 * Defines a passive power costing 40 that is listed under webShooters and registered only for the
 * webcrawler legacy. Both keyPressed and execute are empty, so this class supplies only its name,
 * cost, parent, description and the fixed offsets of -2 and -2. No code in this class produces the
 * shock named in getDescription.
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

public class LegacyPowerElectricWeb extends LegacyPower {

    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "electricWeb";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Electric Web";
    }

    @Override
    public PowerType getType(EntityPlayer player) {
        return PowerType.passive;
    }

    @Override
    public int getCost(EntityPlayer player) {
        return 40;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        // Still resolves a slot by name, although nothing in this class reads the result.
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {

    }

    @Override
    public void execute(EntityPlayer player) {
    }

    @Override
    public void addToLegacy() {
        // addPowerToLegacy receives the shared static list, which getLegacies then returns.
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.webcrawler);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public LegacyPower getParent(EntityPlayer player) {
        return LegacyRegistry.webShooters;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "An electrified web, shocking the target upon impact.";
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        return -2;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        return -2;
    }
}
