/*
 * Defines a rank-4 assignable symbiote power. A press is accepted only when the key's cooldown
 * equals its maximum, and it sets a duration of 1 and a cooldown of 750. If useAbility then
 * accepts the key and the legacy class reports no weaknesses, execute morphs the player into the
 * symbiote morph and calls PowersHandler.cloak with 10.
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

public class LegacyPowerCamouflage extends LegacyPower {

    /**
     * Static list shared across instances; addToLegacy passes it to addPowerToLegacy and
     * getLegacies returns it.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "camouflage";
    }

    @Override
    public String getDisplayName() {
        return "Camouflage";
    }

    @Override
    public PowerType getType() {
        return PowerType.assignable;
    }

    @Override
    public int getRank() {
        return 4;
    }

    @Override
    public String getCost() {
        return "30";
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        // Presses are accepted whether or not the player is already morphed; only the cooldown
        // gates them.
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))) {
            LegacyHelper.setDuration(player, getAssignedKey(player), 1);
            LegacyHelper.setCooldown(player, getAssignedKey(player), 750);
        }
    }

    @Override
    public void execute(EntityPlayer player) {
        if (LegacyHelper.useAbility(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
            // Both the morph and the cloak depend on the weakness check, so a player whose
            // weaknesses are active gets neither.
            MorphHelper.morphInto(player, MorphRegistry.symbiote);
            PowersHandler.cloak(player, 10);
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
        return "Your symbiote morphs forms, blending into its natural surroundings.";
    }

}
