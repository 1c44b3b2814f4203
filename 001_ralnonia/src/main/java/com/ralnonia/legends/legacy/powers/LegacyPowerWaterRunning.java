package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.superheroes.legacy.LegacySpeedster;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

/**
 * When running fast enough, you can run on water.
 */
public class LegacyPowerWaterRunning extends LegacyPower {

    /**
     * The internal name of the power.
     */
    @Override
    public String getName() {
        return "waterRunning";
    }

    /**
     * The nice name of the power.
     * @param player The player using the power.
     * @return The nice name of the power
     */
    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Water Running";
    }

    /**
     * Returns the type of the power.
     * @param player The player using the power.
     * @return The type of the power
     */
    @Override
    public PowerType getType(EntityPlayer player) {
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
        return 20;
    }

    /**
     * 0 for no assigned key.
     *
     * @return The key assigned for this power.
     */
    @Override
    public int getAssignedKey(EntityPlayer player) {
        // Passive with no key, so execute gates itself on learned powers instead.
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
        // Runs only when the player has learned this power. Belonging to a listed legacy is not
        // enough on its own.
        if (LegacyHelper.getLearnedPowers(player).contains(LegacyRegistry.waterRunning)) {
            // Speedster classes need speed level 4 or higher; sprinting alone does not count for
            // them.
            if (LegacyHelper.getLegacyClass(player) instanceof LegacySpeedster) {
                // For example, speed level 3 does nothing even while sprinting, while level 4 and
                // up runs on water.
                if (PlayerHelper.getSpeedLevel(player) >= 4) {
                    PowersHandler.waterRunning(player);
                }
            }
            else {
                // Every other class, kryptonian included, only needs to be sprinting.
                if (player.func_70051_ag()) {
                    PowersHandler.waterRunning(player);
                }
            }
        }
    }

    /**
     * The description of the power.
     *
     * @param player
     * @return The description of the power.
     */
    @Override
    public String getDescription(EntityPlayer player) {
        return "When running fast enough, you can run on water.";
    }

    /**
     * The legacies using this power.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    /**
     * Called when the power is added to the legacy with this power. Used to add which legacy uses this power.
     */
    @Override
    public void addToLegacy() {
        // Registered for kryptonian and speedster. The static list is shared by every instance.
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.kryptonian);

        //Speedster Whitelist
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.speedster);
    }

    /**
     *
     * @return The legacies this ability is associated with
     */
    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }
}
