/*
 * Defines Tongue, a free customizable power for the symbiote legacy. Each accepted key press flips
 * the TONGUE state by passing its opposite to PowersHandler.tongue, then puts the key on a 100
 * cooldown.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerTongue extends LegacyPower {

    /**
     * Shared by all instances and returned as is by getLegacies; addToLegacy passes it to
     * addPowerToLegacy with the symbiote legacy.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "tongue";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Tongue";
    }

    @Override
    public PowerType getType(EntityPlayer player) {
        return PowerType.customizable;
    }
    @Override
    public int getCost(EntityPlayer player) {
        return 0;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        // Unlike the other powers in this package, there is no weakness check and no side check
        // here; a ready cooldown, equal to its maximum, is the only condition.
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))) {
            // Passes the negation of the current TONGUE value, so true becomes false and false
            // becomes true on each accepted press.
            PowersHandler.tongue(player, !LegendsProperties.TONGUE.get(player));
            LegacyHelper.setCooldown(player, getAssignedKey(player), 100);
        }
    }

    @Override
    public void execute(EntityPlayer player) {

    }

    @Override
    public void addToLegacy() {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.symbiote);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "Toggle tongue visual for Venom symbiote.";
    }
}
