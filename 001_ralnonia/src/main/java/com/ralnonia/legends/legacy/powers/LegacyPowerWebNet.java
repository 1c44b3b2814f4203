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
 * Eject a giant webbed net that can easily trap opponents. Players trapped begin taking durability damage unless they are already below half durability. Someone trapped in the web net for its full duration will take 10 durability damage over its lifetime. The web itself only does 1 durability damage so if someone is directly hit from it, they will take a total of 11 durability damage (if they are stuck the entire time)
 */
public class LegacyPowerWebNet extends LegacyPower {

    /**
     * The internal name of the power.
     */
    @Override
    public String getName() {
        return "webNet";
    }

    /**
     * The nice name of the power.
     *
     * @param player The player using the power.
     * @return The nice name of the power
     */
    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Web-Net";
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
        return 3;
    }

    /**
     * How much the power costs.
     *
     * @param player The player using the power.
     * @return The cost of the power
     */
    @Override
    public int getCost(EntityPlayer player) {
        // Costs "40", five more than the grenade at the same rank 3.
        return 40;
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
        // Same readiness rule as the other web powers: the cooldown is at its maximum and the
        // weaknesses are not active.
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
            PowersHandler.webNet(player);
            // 400 is the longest cooldown of the three web powers; pull uses 20 and grenade 300.
            LegacyHelper.setCooldown(player, getAssignedKey(player), 400);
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
        // The figures must add up. 10 durability while trapped for the full duration, plus 1 from
        // a direct hit, gives the stated 11. If either part changes, change the total too. This is
        // text only; nothing here applies the damage.
        return "Eject a giant webbed net that can easily trap opponents. " +
                "Players trapped begin taking durability damage unless they are " +
                "already below half durability. Someone trapped in the web net " +
                "for its full duration will take 10 durability damage over its lifetime. " +
                "The web itself only does 1 durability damage so if someone is " +
                "directly hit from it, they will take a total of 11 durability " +
                "damage (if they are stuck the entire time).";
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
