/*
 * Defines the rank-2 webcrawler power, stored as "battlePrecognitionNormal", which calls
 * PowersHandler.battlePrecognition with 10. Unlike the other cooldown powers, it checks the legacy
 * class both when the key is pressed and when execute runs. keyPressed sets a duration of 1 and a
 * cooldown of 1000, but only when the slot's cooldown is at its maximum and the class check
 * returns false. execute then needs useAbility to accept the slot and the same check to still
 * return false.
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

public class LegacyPowerBattleProcognition extends LegacyPower {

    /**
     * Static list shared by all instances; addToLegacy adds the webcrawler legacy.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "battlePrecognitionNormal";
    }

    @Override
    public String getDisplayName() {
        return "Battle Precognition";
    }

    @Override
    public PowerType getType() {
        return PowerType.assignable;
    }

    @Override
    public int getRank() {
        return 2;
    }

    @Override
    public String getCost() {
        return "50";
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        // The class check is also made here, so if it returns true, the press neither arms the
        // power nor starts the 1000 cooldown.
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
            LegacyHelper.setDuration(player, getAssignedKey(player), 1);
            LegacyHelper.setCooldown(player, getAssignedKey(player), 1000);
        }
    }

    @Override
    public void execute(EntityPlayer player) {
        // The check is repeated because its result can change between the key press and this call.
        if (LegacyHelper.useAbility(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
            PowersHandler.battlePrecognition(player, 10);
        }
    }

    @Override
    public void addToLegacy() {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.webcrawler);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public String getDescription() {
        return "Allows you to anticipate opponent's attacks and strike quickly. " +
                "When in this state, you can defend against anything nearby, voiding most forms of damage.";
    }

}
