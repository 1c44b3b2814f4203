/*
 * Defines a zero-cost customizable power that flips the DRAKYULA_CAPE flag through
 * PowersHandler.drakyulaCape when its key is pressed. It needs the slot cooldown to be at its
 * maximum, the player to be unmorphed or a vampire beast according to MorphHelper, and MIST_FORM
 * to be zero or below. A blocked press does nothing and shows no message.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerDrakyulaCape extends LegacyPower {

    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "drakyulaCape";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Cape";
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
        if(LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))) {
            if(!MorphHelper.isMorphed(player) || MorphHelper.isVampireBeast(player)) {
                if (LegendsProperties.MIST_FORM.get(player) <= 0) {
                    // Passes the negation of the current flag, so each accepted press toggles it
                    // from true to false or from false to true. The 40 cooldown then blocks
                    // further presses until it is back at its maximum.
                    PowersHandler.drakyulaCape(player, !LegendsProperties.DRAKYULA_CAPE.get(player));
                    LegacyHelper.setCooldown(player, getAssignedKey(player), 40);
                }
            }
        }
    }

    @Override
    public void execute(EntityPlayer player) {

    }

    /**
     * Nothing in this class adds to legacies, so getLegacies returns the list as created here
     * unless it is changed through the returned reference.
     */
    @Override
    public void addToLegacy() {

    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "Toggles cape.";
    }
}
