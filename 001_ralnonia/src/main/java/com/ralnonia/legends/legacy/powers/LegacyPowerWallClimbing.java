package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IWallClimber;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Use your ability to stick to surfaces to climb walls and hang from ceilings. By holding shifting, you flip upside down and climb along the ceiling.
 */
public class LegacyPowerWallClimbing extends LegacyPower implements IWallClimber {

    /**
     * The internal name of the power.
     */
    @Override
    public String getName() {
        return "wallClimbing";
    }

    /**
     * The nice name of the power.
     * @param player The player using the power.
     * @return The nice name of the power
     */
    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Wall Climbing";
    }

    /**
     * Returns the type of the power.
     * @param player The player using the power.
     * @return The type of the power
     */
    @Override
    public PowerType getType(EntityPlayer player) {
        // Passive, so it has no key. getAssignedKey returns 0, and the press and tick handlers
        // stay empty.
        return PowerType.passive;
    }

    /**
     * The required rank to access the power.
     * @param player The player using the power.
     * @return The required rank to access the power
     */
    @Override
    public int getRank(EntityPlayer player) {
        return 1;
    }

    /**
     * How much the power costs.
     * @param player The player using the power.
     * @return The cost of the power
     */
    @Override
    public int getCost(EntityPlayer player) {
        // Drakyula players get it free; every other legacy pays "20".
        if (PlayerHelper.isDrakyula(player)) {
            return 0;
        }
        return 20;
    }

    /**
     * 0 for no assigned key.
     *
     * @return The key assigned for this power.
     */
    @Override
    public int getAssignedKey(EntityPlayer player) {
        return 0;
    }

    /**
     * The actions done upon the button being ONLY pressed. Only code separate from 'onHold()' should be put here.
     *
     * @param player
     */
    @Override
    public void keyPressed(EntityPlayer player) {

    }

    /**
     * The tick code for the power.
     *
     * @param player
     */
    @Override
    public void execute(EntityPlayer player) {

    }

    /**
     * The description of the power.
     *
     * @param player
     * @return The description of the power.
     */
    @Override
    public String getDescription(EntityPlayer player) {
        return "Use your ability to stick to surfaces to climb walls and hang from ceilings. By holding shifting, you flip upside down and climb along the ceiling.";
    }

    @Override
    public boolean isPassive(EntityPlayer player) {
        // Climbing runs through IWallClimber rather than execute, and this power always reports
        // itself as passive.
        return true;
    }

    @Override
    public boolean isClimbing(EntityPlayer player) {
        // Always false. Unlike the claws power, nothing here depends on the loadout or a toggle.
        return false;
    }

    @Override
    public int getClimbingAmplifier(EntityPlayer player) {
        // Amplifier 2, one higher than the claws power's 1.
        return 2;
    }

    /**
     * The legacies using this power.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public void addToLegacy() {
        // Seven legacies share this static list: symbiote, vampire, webcrawler, the three vrykir
        // legacies and Drakyula.
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.symbiote);

        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vampire);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.webcrawler);

        //Vrykir Legacies
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vrykir);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vrykirBlooded);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vrykirLord);

        //Drakyula
        LegacyHelper.addPowerToLegacy(this,legacies, LegacyRegistry.drakyula);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }
}
