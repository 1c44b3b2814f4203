/*
 * Declares Hunting Season, a passive werewolf power costing 25 that sits under roadkill at offsets
 * 9 and -1. Its keyPressed and execute do nothing, so the class supplies only metadata and legacy
 * membership. Any effect named in getDescription is not carried out in this class.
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

public class LegacyPowerHuntingSeason extends LegacyPower {

    /**
     * Static list shared by all instances. addToLegacy passes it to LegacyHelper.addPowerToLegacy
     * with werewolf, and getLegacies returns it.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "huntingSeason";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Hunting Season";
    }

    @Override
    public PowerType getType(EntityPlayer player) {
        return PowerType.passive;
    }

    @Override
    public int getCost(EntityPlayer player) {
        return 25;
    }

    /**
     * Still resolves a key through findAbility by name, even though keyPressed ignores it.
     */
    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, getName());
    }

    /**
     * Empty, so a key press has no effect and sets no cooldown.
     */
    @Override
    public void keyPressed(EntityPlayer player) {

    }

    @Override
    public void execute(EntityPlayer player) {

    }

    @Override
    public void addToLegacy() {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.werewolf);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public LegacyPower getParent(EntityPlayer player) {
        return LegacyRegistry.roadkill;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "When performing any roar or howl, you are now able to detect any nearby creatures.";
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        return 9;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        return -1;
    }
}
