/*
 * A default vampire ability that switches blood vision on and off. Each accepted key press flips
 * the player's BLOOD_VISION flag through PowersHandler.bloodVision and sets a cooldown of 100 on
 * the key slot. It has no blood drain and does not check weaknesses, animations or held items. It
 * registers only with the vampire legacy, and getLegacies returns that static list.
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

public class LegacyPowerBloodVision extends LegacyPower {

    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "bloodVision";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Blood Flow Vision";
    }

    @Override
    public PowerType getType(EntityPlayer player) {
        return PowerType.defaultAbility;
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
        // The press goes through only when the slot's cooldown equals its maximum. Otherwise
        // nothing happens.
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))) {
            // Passes the negation of the current flag, so false becomes true on one press and true
            // becomes false on the next.
            PowersHandler.bloodVision(player, !LegendsProperties.BLOOD_VISION.get(player));
            // A cooldown of 100 stops the press from being repeated at once, which would undo the
            // toggle straight away.
            LegacyHelper.setCooldown(player, getAssignedKey(player), 100);
        }
    }

    @Override
    public void execute(EntityPlayer player) {

    }

    @Override
    public void addToLegacy() {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vampire);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "Use your senses to detect sources of blood in the area. Visually toggles all blood sources.";
    }

}
