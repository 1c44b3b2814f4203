/*
 * Defines a customizable wolverine setting that moves the stored claw number to the next value on
 * each key press. keyPressed reads the current value and writes the next one through
 * PlayerHelper.setPlayerInfo. That method takes every player field at once, so each branch reads
 * all the other fields back from their getters and passes them on unchanged. The power has no
 * cooldown, and execute has no body.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.PlayerHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerClawNumber extends LegacyPower {

    /**
     * Static list shared by all instances; addToLegacy passes it to addPowerToLegacy and
     * getLegacies returns it.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "clawNumber";
    }

    @Override
    public String getDisplayName() {
        return "Claw Number";
    }

    @Override
    public PowerType getType() {
        return PowerType.customizable;
    }

    @Override
    public int getRank() {
        return 1;
    }

    @Override
    public String getCost() {
        return "0";
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        // The cycle goes 0 to 1, 1 to 2 and 2 to 0. A stored value outside 0 to 2 matches no
        // branch and stays as it is.
        if (PlayerHelper.getLegacyClawNumber(player) == 0) {
            // Only the fifth argument differs between the three calls, and the rest repeat the
            // current values. Any change to setPlayerInfo's parameters therefore has to be made in
            // all three calls.
            PlayerHelper.setPlayerInfo(player, PlayerHelper.getEyeType(player), PlayerHelper.getFightingStyle(player), PlayerHelper
                    .getBeamColor(player), 1, PlayerHelper.getObsessionName(player), PlayerHelper.isPatron(player), PlayerHelper
                    .getTransparencyAmount(player), PlayerHelper.getSpeedsterTrailColor(player), PlayerHelper.getMarkCalled(player),
                    PlayerHelper.isMorphed(player), PlayerHelper.getSymbioteType(player), PlayerHelper.isInKeyMode(player));
        } else if (PlayerHelper.getLegacyClawNumber(player) == 1) {
            PlayerHelper.setPlayerInfo(player, PlayerHelper.getEyeType(player), PlayerHelper.getFightingStyle(player), PlayerHelper
                    .getBeamColor(player), 2, PlayerHelper.getObsessionName(player), PlayerHelper.isPatron(player), PlayerHelper
                    .getTransparencyAmount(player), PlayerHelper.getSpeedsterTrailColor(player), PlayerHelper.getMarkCalled(player),
                    PlayerHelper.isMorphed(player), PlayerHelper.getSymbioteType(player), PlayerHelper.isInKeyMode(player));
        } else if (PlayerHelper.getLegacyClawNumber(player) == 2) {
            PlayerHelper.setPlayerInfo(player, PlayerHelper.getEyeType(player), PlayerHelper.getFightingStyle(player), PlayerHelper
                    .getBeamColor(player), 0, PlayerHelper.getObsessionName(player), PlayerHelper.isPatron(player), PlayerHelper
                    .getTransparencyAmount(player), PlayerHelper.getSpeedsterTrailColor(player), PlayerHelper.getMarkCalled(player),
                    PlayerHelper.isMorphed(player), PlayerHelper.getSymbioteType(player), PlayerHelper.isInKeyMode(player));
        }
    }

    /**
     * Has no body; the cycle in keyPressed is the whole effect.
     */
    @Override
    public void execute(EntityPlayer player) {

    }

    @Override
    public void addToLegacy() {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.wolverine);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public String getDescription() {
        // The run of newlines pads the text before its closing sentence.
        return "Cycles through the amount of claws a player has.\n\nOne\nTwo\nThree\n\n\n\n\n\n\n\n\n\nIt doesn't have to stay in your loadout. Unassign when changed to your liking.";
    }

}
