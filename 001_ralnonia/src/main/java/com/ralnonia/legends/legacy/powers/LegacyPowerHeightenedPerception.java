/*
 * Defines Heightened Perception, a stagger-type power costing 50 that the kryptonian, speedster
 * and vrykir legacies share. Activation lives in keySidedPressed, while keyPressed and execute
 * stay empty. It requires the cooldown at its maximum, no active weakness,
 * LegendsHelper.canUseHeightenedPerception, and a non-positive ABILITY_SPECIAL_DUR. It then calls
 * PowersHandler.heightenedPerception and sets the cooldown to 1000. The parent and tree offsets
 * depend on the player's legacy class.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerHeightenedPerception extends LegacyPower {

    /**
     * Static and shared by all instances. addToLegacy fills it through
     * LegacyHelper.addPowerToLegacy for three legacies.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "heightenedPerception";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Heightened Perception";
    }

    @Override
    public PowerType getType(EntityPlayer player) {
        return PowerType.stagger;
    }

    @Override
    public int getCost(EntityPlayer player) {
        return 50;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
    }

    /**
     * Every failed check exits without any message, unlike keyPressed in Heat Wave, which reports
     * a move already in use.
     */
    @Override
    public void keySidedPressed(EntityPlayer player) {
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))) {
            if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player) && LegendsHelper.canUseHeightenedPerception(player)) {
                // ABILITY_SPECIAL_DUR must be zero or below, so any positive value, e.g. 5, blocks
                // activation even when the cooldown is ready.
                if (LegendsProperties.ABILITY_SPECIAL_DUR.get(player) <= 0) {
                    PowersHandler.heightenedPerception(player, 10);
                    LegacyHelper.setCooldown(player, getAssignedKey(player),1000);
                }
            }
        }
    }

    @Override
    public void execute(EntityPlayer player) {
    }

    @Override
    public void addToLegacy() {
        // Called once per legacy, so the same static list is passed to the helper three times in a
        // row.
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.kryptonian);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.speedster);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vrykir);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    /**
     * Speedster falls through to the final else and gets vibrating, as does any legacy class other
     * than kryptonian and vrykir.
     */
    @Override
    public LegacyPower getParent(EntityPlayer player) {
        if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.kryptonian)
            return LegacyRegistry.rubble;
        else if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.vrykir)
            return LegacyRegistry.scattershot;
        else
            return LegacyRegistry.vibrating;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "Process information at a faster rate, causing your perception of time to be slowed down. While in this state, all nearby opponents are stunned for 10 seconds with the Distortion effect, allowing you to maneuver around them quickly. Shift to quick exit. Other opponents with heightened perception can counter and enter it with you, clearing the Distortion.";
    }

    /**
     * Offsets follow the same class split as getParent: kryptonian gets 11 and -9, vrykir gets 11
     * and -6, and everything else, speedster included, gets 0 and 6.
     */
    @Override
    public int getXOffset(EntityPlayer player) {
        if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.kryptonian)
            return 11;
        else if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.vrykir)
            return 11;
        else
            return 0;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.kryptonian)
            return -9;
        else if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.vrykir)
            return -6;
        else
            return 6;
    }
}
