/*
 * Defines the Vibrating power for the speedster legacy: an assignable power costing 25 that sits
 * under speedUpgrade1. Each ready key press flips the vibrating state kept through PlayerHelper
 * and sets a short cooldown of 10. The same key therefore turns the state on and then off.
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

public class LegacyPowerVibrating extends LegacyPower {

    /**
     * Shared static list. addToLegacy adds speedster to it and getLegacies returns it.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "vibrating";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Vibrating";
    }

    @Override
    public PowerType getType(EntityPlayer player) {
        return PowerType.assignable;
    }

    @Override
    public int getCost(EntityPlayer player) {
        return 25;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        // The gate matches the other powers here: the slot's cooldown must equal its maximum and
        // the legacy class must report no weakness. Otherwise the press is ignored with no
        // message.
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
            // Reads the current state and writes its negation. A press while vibrating stops it,
            // and a press while not vibrating starts it.
            PlayerHelper.setVibrating(player, !PlayerHelper.isVibrating(player));
            // A cooldown of 10 stops a second press from toggling back until the cooldown returns
            // to its maximum.
            LegacyHelper.setCooldown(player, getAssignedKey(player), 10);
        }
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
    public LegacyPower getParent(EntityPlayer player) {
        return LegacyRegistry.speedUpgrade1;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "Vibrate your molecules so fast you can flush toxins out of your body as well as disguise your identity.";
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        return -1;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        return 7;
    }

}
