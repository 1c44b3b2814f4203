/*
 * Defines Transvection, an assignable vampire power that costs 20 and has morphWolf as its parent.
 * A key press starts it through PowersHandler.transvection with true and sets a 200 cooldown.
 * Activation needs five conditions to hold at once and fails silently otherwise. onHold and
 * execute are empty.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerTransvection extends LegacyPower {

    /**
     * Shared by all instances and filled by addToLegacy with the vampire legacy.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "transvection";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Transvection";
    }

    @Override
    public PowerType getType(EntityPlayer player) {
        return PowerType.assignable;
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
        // Requires a ready cooldown, no weakness, not being morphed according to MorphHelper, not
        // being grounded, and TRANSVECTION currently false. Because of the last check, a press
        // while TRANSVECTION is true does nothing, so this handler only ever passes true.
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) &&
                !LegacyHelper.getLegacyClass(player).getWeaknesses(player) &&
                !MorphHelper.isMorphed(player) &&
                !PlayerHelper.isGrounded(player) &&
                !LegendsProperties.TRANSVECTION.get(player)) {
            // There is no side check and no message, so a blocked press gives the player no
            // feedback and does not touch the cooldown.
            PowersHandler.transvection(player, true);
            LegacyHelper.setCooldown(player, getAssignedKey(player), 200);
        }
    }

    /**
     * Overridden with an empty body, so holding the key does nothing beyond the press handled
     * above.
     */
    @Override
    public void onHold(EntityPlayer player) {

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
    public LegacyPower getParent(EntityPlayer player) {
        return LegacyRegistry.morphWolf;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "Hover in the air, granting yourself the ability to levitate. Right-click to toggle off.";
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        return 18;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        return 0;
    }
}
