/*
 * Defines Phasing, a class-learned power of the speedster legacy whose parent is
 * heightenedPerception. A key press succeeds only when the cooldown is full, getWeaknesses is
 * false, the player is not phase-stunned and LegacyHelper.isActive holds. It then puts a speedster
 * into the vibrating state, switches the phase toggle on with the value 20 and puts the key on a
 * 100 cooldown. There is no animation check, blood check, side check or message.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.toggleable.ToggleableAbility;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerPhasing extends LegacyPower {

    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "phasing";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Phasing";
    }

    @Override
    public PowerType getType(EntityPlayer player) {
        return PowerType.classLearned;
    }

    @Override
    public int getCost(EntityPlayer player) {
        return 20;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        // All four conditions must hold. A failed press gives no feedback and leaves the cooldown
        // as it was.
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player) && !PlayerHelper.isPhaseStunned(player) && LegacyHelper.isActive(player)) {
            if (LegendsHelper.isSpeedster(player)) {
                // The isVibrating guard stops an already vibrating speedster from being set again;
                // a player who is not a speedster phases without vibrating.
                if (!PlayerHelper.isVibrating(player)) {
                    PlayerHelper.setVibrating(player, true);
                }
            }
            // No field_72995_K check wraps this, so it runs on whichever side keyPressed is
            // called.
            ToggleableAbility.phase.set(player, true, 20);
            LegacyHelper.setCooldown(player, getAssignedKey(player), 100);
        }
    }

    @Override
    public void onHold(EntityPlayer player) {

    }

    @Override
    public void execute(EntityPlayer player) {

    }

    @Override
    public void addToLegacy() {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.speedster);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public LegacyPower getParent(EntityPlayer player) {
        return LegacyRegistry.heightenedPerception;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "Can phase through solid objects. Grants invulnurability to attacks not electric, ice, sound, psychic, or blood force based for half a second. Right-click to toggle off.";
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        return 2;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        return 4;
    }
}
