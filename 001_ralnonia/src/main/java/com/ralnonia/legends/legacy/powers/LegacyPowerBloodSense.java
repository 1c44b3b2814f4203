/*
 * Defines Blood Sense, an assignable toggle for drakyula and vrykir with no parent. When the
 * cooldown is full, a press calls PowersHandler.bloodSense with the opposite of the player's
 * current BLOOD_VISION value and sets the cooldown to 100. There are no weakness, animation or
 * blood checks, and no blood is spent. No field_72995_K test wraps the call, so it runs on both
 * sides.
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

public class LegacyPowerBloodSense extends LegacyPower {

    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "bloodSense";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Blood Sense";
    }

    @Override
    public PowerType getType(EntityPlayer player) {
        return PowerType.assignable;
    }

    @Override
    public int getCost(EntityPlayer player) {
        return 10;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))) {
            // Passing the negation of BLOOD_VISION makes each accepted press flip the state: false
            // asks for true, and true asks for false.
            PowersHandler.bloodSense(player, !LegendsProperties.BLOOD_VISION.get(player));
            // The cooldown only limits how fast the toggle can flip; a press made before the slot
            // is full again is ignored.
            LegacyHelper.setCooldown(player, getAssignedKey(player), 100);
        }
    }

    @Override
    public void execute(EntityPlayer player) {
    }

    @Override
    public void addToLegacy() {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.drakyula);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vrykir);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public LegacyPower getParent(EntityPlayer player) {
        // Returning null gives this power no prerequisite, unlike the other powers here.
        return null;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "Use your senses to detect sources of blood in the area. Visually toggles all blood sources.";
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        return 5;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        return 5;
    }
}
