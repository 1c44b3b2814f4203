/*
 * Declares a passive, 20-cost power for webcrawler whose parent is webShooters. keyPressed and
 * execute are both empty, so this class starts no effect itself. It only supplies the name, type,
 * cost, parent, description and offsets.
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

public class LegacyPowerFlameWeb extends LegacyPower{

    /**
     * Shared by all instances; addToLegacy hands it to LegacyHelper.addPowerToLegacy with
     * webcrawler, and getLegacies returns this same list.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    public LegacyPowerFlameWeb() {
    }

    @Override
    public String getName() {
        return "flameWeb";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Flame Web";
    }

    @Override
    public PowerType getType(EntityPlayer player) {
        return PowerType.passive;
    }

    @Override
    public int getCost(EntityPlayer player) {
        return 20;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        // The slot is looked up by the name "flameWeb", so changing getName changes which slot
        // findAbility is asked for.
        return LegacyHelper.findAbility(player, this.getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
    }

    @Override
    public void execute(EntityPlayer player) {

    }

    @Override
    public void addToLegacy() {
        LegacyHelper.addPowerToLegacy(this,legacies,LegacyRegistry.webcrawler);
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
        return "Sets target on fire.";
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        return -2;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        return -1;
    }
}
