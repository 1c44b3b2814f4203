/*
 * Defines the rank-1 speedster vortex power. keyPressed arms it with a duration of 4 and a
 * cooldown of 150 when the slot's cooldown is at its maximum. execute then calls
 * PowersHandler.armVortex while useAbility accepts the slot. No morph takes place, and there is no
 * legacy class check.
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

public class LegacyPowerArmVortex extends LegacyPower {

    /**
     * One static list shared by all instances; addToLegacy adds the speedster legacy.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "armVortex";
    }

    @Override
    public String getDisplayName() {
        return "Arm Vortex";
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
        // Pressing during the 150 cooldown does nothing, because the cooldown must equal its
        // maximum before anything is set.
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))) {
            LegacyHelper.setDuration(player, getAssignedKey(player), 4);
            LegacyHelper.setCooldown(player, getAssignedKey(player), 150);
        }
    }

    @Override
    public void execute(EntityPlayer player) {
        // Only useAbility gates this call; the player's legacy class is not consulted here.
        if (LegacyHelper.useAbility(player, getAssignedKey(player))) {
            PowersHandler.armVortex(player);
        }
    }

    @Override
    public void addToLegacy() {
        // Only the speedster legacy receives this power.
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.speedster);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public String getDescription() {
        return "Generate a vortex by moving your arms quickly, knocking opponents back and grounding them.";
    }

}
