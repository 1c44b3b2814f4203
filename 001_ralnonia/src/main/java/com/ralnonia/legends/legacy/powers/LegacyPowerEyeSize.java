/*
 * Defines a zero-cost customizable power, registered with sixteen legacies, that steps the
 * player's EYE_TYPE through 0, 1 and 2 on each accepted key press. It reads the value through
 * PlayerHelper.getEyeType and writes it with LegendsProperties.EYE_TYPE.set. The only gate is the
 * slot cooldown being at its maximum, with no weakness or active-move test.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerEyeSize extends LegacyPower {

    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "eyeSize";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Eye Size";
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
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))) {
            // The chain wraps 0 to 1, 1 to 2 and 2 back to 0. getEyeType is called again for each
            // test. Any value outside 0 to 2, such as 3, matches no branch and is left unchanged.
            if(PlayerHelper.getEyeType(player) == 0) {
                LegendsProperties.EYE_TYPE.set(player, 1);
            } else if(PlayerHelper.getEyeType(player) == 1) {
                LegendsProperties.EYE_TYPE.set(player, 2);
            } else if(PlayerHelper.getEyeType(player) == 2) {
                LegendsProperties.EYE_TYPE.set(player, 0);
            }
            // Runs even when no branch matched, so an out-of-range eye type still starts the 40
            // cooldown without changing anything.
            LegacyHelper.setCooldown(player, getAssignedKey(player), 40);
        }
    }

    @Override
    public void execute(EntityPlayer player) {

    }

    @Override
    public void addToLegacy() {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.drakyula);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.fireWielder);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_guardian);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_consular);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_sentinel);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.kryptonian);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_warrior);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_inquisitor);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_assassin);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.speedster);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.stark);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vampire);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vrykir);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.weaponX);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.webcrawler);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.werewolf);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        // The \n\n puts the three option labels on their own lines below the sentence.
        return "Cycles through eye sizes to set to player.\n\n1x2\n2x2\nNone";
    }
}
