/*
 * Defines the rank-3 special power that morphs the player into the symbiote form and then calls
 * PowersHandler.areaOfEngagement with 12. keyPressed only arms the power: when the slot's cooldown
 * equals its maximum, it sets a duration of 2 and a cooldown of 1000 on the slot found by name.
 * execute acts only while LegacyHelper.useAbility accepts that slot. The power is tied to the
 * symbiote legacy through a static list that every instance shares.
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

public class LegacyPowerAOE extends LegacyPower {

    /**
     * Static, so all instances share one list; only addToLegacy fills it, and getLegacies hands it
     * out directly.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "areaOfEngagement";
    }

    @Override
    public String getDisplayName() {
        return "Area of Engagement";
    }

    @Override
    public PowerType getType() {
        return PowerType.special;
    }

    @Override
    public int getRank() {
        return 3;
    }

    @Override
    public String getCost() {
        return "100";
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        // The slot is found by the string from getName, so changing that string breaks the link to
        // any slot a player already assigned.
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        // A press counts only when the cooldown is at its maximum, so pressing again mid-cooldown
        // changes nothing. The slot is looked up again for each of these calls.
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))) {
            LegacyHelper.setDuration(player, getAssignedKey(player), 2);
            LegacyHelper.setCooldown(player, getAssignedKey(player), 1000);
        }
    }

    @Override
    public void execute(EntityPlayer player) {
        // Both tests must pass: useAbility for the slot, and a false result from the player's
        // legacy class check. The morph runs before the area effect.
        if (LegacyHelper.useAbility(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
            MorphHelper.morphInto(player, MorphRegistry.symbiote);
            PowersHandler.areaOfEngagement(player, 12);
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
        return "Use your tentacles to fend off all surrounding enemies, unexpectedly stunning them. " +
                "Your tentacles give you aoe (8 block radius) and ground opponents. Depending on how many hits are successful, " +
                "the ability does around 140 durability damage.";
    }

}
