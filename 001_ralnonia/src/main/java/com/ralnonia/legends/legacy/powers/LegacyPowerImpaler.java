/*
 * Defines Impaler, a customizable drakyula power costing 0 that switches the IMPALER property on
 * and off. Each accepted key press calls PowersHandler.imapler with the negation of the current
 * IMPALER value and sets the cooldown to 40. getParent and the tree offsets are not overridden
 * here, so LegacyPower supplies them.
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
import com.ralnonia.legends.morph.MorphHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerImpaler extends LegacyPower {

    /**
     * Static list shared by all instances; addToLegacy fills it with drakyula only.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "impaler";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Impaler";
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
            // Passes when the player is unmorphed or in vampire beast form; any other morph blocks
            // the toggle silently.
            if (!MorphHelper.isMorphed(player) || MorphHelper.isVampireBeast(player)) {
                // A MIST_FORM value above zero also blocks it, without a message.
                if (LegendsProperties.MIST_FORM.get(player) <= 0) {
                    // Toggles the impaler state
                    PowersHandler.imapler(player, !LegendsProperties.IMPALER.get(player));
                    // Set only after a toggle, so a blocked press leaves the cooldown ready. The
                    // next toggle waits until the cooldown equals its maximum again.
                    LegacyHelper.setCooldown(player, getAssignedKey(player),40);
                }
            }
        }
    }

    @Override
    public void execute(EntityPlayer player) {

    }

    @Override
    public void addToLegacy() {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.drakyula);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "Take the skulls of your victims as a warning to all that you are not to be trifled with.";
    }
}
