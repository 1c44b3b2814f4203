/*
 * Declares Wall Running, a passive speedster power costing 10. Its keyPressed, onHold and execute
 * bodies are all empty, so pressing or holding its key does nothing inside this class. It only
 * supplies the name, type, cost, registration, description and tree offsets that the legacy system
 * reads.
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

public class LegacyPowerWallRunning extends LegacyPower {

    /**
     * Shared static list. addToLegacy adds speedster to it through LegacyHelper and getLegacies
     * returns the same list.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "wallRunning";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Wall Running";
    }

    @Override
    public PowerType getType(EntityPlayer player) {
        return PowerType.passive;
    }

    @Override
    public int getCost(EntityPlayer player) {
        return 10;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {

    }

    /**
     * onHold is overridden as empty as well, so held input has no effect here either.
     */
    @Override
    public void onHold(EntityPlayer player) {

    }

    @Override
    public void execute(EntityPlayer player) {

    }

    @Override
    public void addToLegacy() {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.speedster);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "When running at at least speed 25, you can run up walls.";
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        return -4;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        return 10;
    }

}
