/*
 * Defines the rank-1 assignable claws power of the wolverine legacy. Unlike the cooldown-based
 * powers, keyPressed calls PowersHandler.claws directly on every press and sets no cooldown or
 * duration, and execute does nothing.
 */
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

public class LegacyPowerAdamantiumClaws extends LegacyPower {

    /**
     * Static, so every instance shares this one list of legacies, which addToLegacy fills.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "adamantiumClaws";
    }

    @Override
    public String getDisplayName() {
        return "Claws";
    }

    @Override
    public PowerType getType() {
        return PowerType.assignable;
    }

    @Override
    public int getRank() {
        return 1;
    }

    @Override
    public String getCost() {
        return "20";
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        // No cooldown gate here, so every press reaches PowersHandler.claws.
        PowersHandler.claws(player);
    }

    @Override
    public void execute(EntityPlayer player) { }

    @Override
    public void addToLegacy() {
        LegacyHelper.addPowerToLegacy(this,legacies, LegacyRegistry.wolverine);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public String getDescription() {
        return "Extract or retract your Adamantium Claws. " +
                "Can be used to break cloth, leaves, web, and wood quickly.";
    }

}
