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
 * A coated webbing that explodes on impact, dealing 18 attack damage and 10 durability damage. The webbing also grounds for 5 seconds.
 */
public class LegacyPowerWebGrenade extends LegacyPower {

    /**
     * The internal name of the power.
     */
    @Override
    public String getName() {
        return "webGrenade";
    }

    /**
     * The nice name of the power.
     * @param player The player using the power.
     * @return The nice name of the power
     */
    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Web Grenade";
    }

    /**
     * Returns the type of the power.
     * @param player The player using the power.
     * @return The type of the power
     */
    @Override
    public PowerType getType(EntityPlayer player) {
        return PowerType.assignable;
    }

    /**
     * The required rank to access the power.
     * @param player The player using the power.
     * @return The required rank to access the power
     */
    @Override
    public int getRank(EntityPlayer player) {
        // Rank 3, the same rank as web net.
        return 3;
    }

    /**
     * How much the power costs.
     * @param player The player using the power.
     * @return The cost of the power
     */
    @Override
    public int getCost(EntityPlayer player) {
        return 35;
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
        // Ready only when the cooldown for this key equals its maximum and the weaknesses are not
        // active. Otherwise nothing happens.
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
            // The grenade is thrown before the cooldown is set, so every press that passes the
            // check costs the full 300.
            PowersHandler.webGrenade(player);
            // 300 sits between web pull's 20 and web net's 400.
            LegacyHelper.setCooldown(player, getAssignedKey(player), 300);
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
        // The damage and grounding figures are display text only. This class applies none of them,
        // so they must be kept in step with the code that does.
        return "A coated webbing that explodes on impact, dealing 18 attack damage and 10 durability damage. The webbing also grounds for 5 seconds.";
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
