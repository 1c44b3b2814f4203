/*
 * Describes the passive, vampire-only Daywalker power as tree data: cost 100, two fixed parents
 * and a fixed position (6, -2). Its keyPressed and execute hooks are empty, so this class performs
 * no action of its own when used.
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

public class LegacyPowerDaywalker extends LegacyPower {

    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "daywalker";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Daywalker";
    }

    @Override
    public PowerType getType(EntityPlayer player) {
        // Passive type. The empty keyPressed below means a key press has no effect through this
        // class.
        return PowerType.passive;
    }

    @Override
    public int getCost(EntityPlayer player) {
        return 100;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, this.getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {}

    @Override
    public void execute(EntityPlayer player) {}

    @Override
    public void addToLegacy() {
        // Registered only under the vampire legacy, through the shared static list.
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vampire);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public LegacyPower getParent(EntityPlayer player) {
        // The power has two parents, callOfTheNight here and batStorm in getParent2, and both are
        // the same for every player.
        return LegacyRegistry.callOfTheNight;
    }

    @Override
    public LegacyPower getParent2(EntityPlayer player) {
        return LegacyRegistry.batStorm;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "Grow strong enough to withstand exposure to direct sunlight, preventing it from burning you to a crisp and nauseating you.";
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        return 6;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        return -2;
    }

}
