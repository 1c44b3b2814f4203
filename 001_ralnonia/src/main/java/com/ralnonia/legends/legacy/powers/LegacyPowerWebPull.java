package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Use your webshooters to pulls targets towards you. Deals 2 durability damage and grounds the target for 5 seconds.
 */
public class LegacyPowerWebPull extends LegacyPower {

    /**
     * The internal name of the power.
     */
    @Override
    public String getName() {
        return "webPull";
    }

    /**
     * The nice name of the power.
     *
     * @param player The player using the power.
     * @return The nice name of the power
     */
    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Web-Pull";
    }

    /**
     * Returns the type of the power.
     *
     * @param player The player using the power.
     * @return The type of the power
     */
    @Override
    public PowerType getType(EntityPlayer player) {
        return PowerType.assignable;
    }

    /**
     * The required rank to access the power.
     *
     * @param player The player using the power.
     * @return The required rank to access the power
     */
    @Override
    public int getRank(EntityPlayer player) {
        // Rank 2 and cost "20", the cheapest of the web powers.
        return 2;
    }

    /**
     * How much the power costs.
     *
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
        return LegacyHelper.findAbility(player, getName());
    }

    /**
     * The actions done upon the button being ONLY pressed. Only code separate from 'onHold()' should be put here.
     *
     * @param player
     */
    @Override
    public void keyPressed(EntityPlayer player) {
        // Fires only when the cooldown equals its maximum and the weaknesses are not active.
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
            // The pull happens first, and the cooldown is set whenever it was attempted.
            PowersHandler.webShootersPull(player);
            // 20 is the shortest web power cooldown, far below the grenade's 300 and the net's
            // 400.
            LegacyHelper.setCooldown(player, getAssignedKey(player), 20);
        }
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
        // The 2 durability damage and the 5 second grounding are display text; this class applies
        // neither.
        return "Use your webshooters to pulls targets towards you. Deals " +
                "2 durability damage and grounds the target for 5 seconds.";
    }

    /**
     * The legacies using this power.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public void addToLegacy() {
        // Only the webcrawler legacy gets this power.
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.webcrawler);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }
}
