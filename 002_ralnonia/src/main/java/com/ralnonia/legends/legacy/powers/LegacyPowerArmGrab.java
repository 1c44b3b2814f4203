/*
 * Defines the rank-1 symbiote grab power, stored under the slot name "tentacleGrab" and shown to
 * players as "Arm Grab". keyPressed sets a duration of 4 and a cooldown of 50 when the slot's
 * cooldown is at its maximum. execute then morphs the player into the symbiote form and calls
 * PowersHandler.armGrab, as long as useAbility accepts the slot and the legacy class check returns
 * false.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.morph.MorphHelper;
import com.ralnonia.legends.morph.MorphRegistry;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerArmGrab extends LegacyPower {

    /**
     * One static list for all instances; addToLegacy adds the symbiote legacy to it.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        // This string, not the display name, is what findAbility searches for, so it must match
        // the stored slot name.
        return "tentacleGrab";
    }

    @Override
    public String getDisplayName() {
        return "Arm Grab";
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
        return "12";
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        // The short 50 cooldown lets this power be armed again much sooner than most others.
        // Presses before the cooldown is full are ignored.
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))) {
            LegacyHelper.setDuration(player, getAssignedKey(player), 4);
            LegacyHelper.setCooldown(player, getAssignedKey(player), 50);
        }
    }

    @Override
    public void execute(EntityPlayer player) {
        if (LegacyHelper.useAbility(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
            // The morph is applied before PowersHandler.armGrab, so the grab always runs in the
            // symbiote form.
            MorphHelper.morphInto(player, MorphRegistry.symbiote);
            PowersHandler.armGrab(player);
        }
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
    public String getDescription() {
        return "Extend your arm out and grab your target, pulling them towards you. " +
                "Does 2 attack damage and inflicts 1 durability damage. Grounds target for 5 seconds.";
    }

}
