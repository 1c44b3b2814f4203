/*
 * Defines Blood Propulsion, an assignable power for drakyula and vrykir that sits under
 * bloodSphere. keyPressed checks four things in order: the slot's cooldown equals its maximum, the
 * legacy shows no weakness, no animation is running, and the player has at least the drain amount
 * of blood. Where field_72995_K is false it then takes that blood and calls
 * PowersHandler.bloodPropulsion with 20. On both sides it sets the cooldown to 400.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.horror.management.HorrorHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IBloodForcePower;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerBloodPropulsion extends LegacyPower implements IBloodForcePower {

    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "bloodPropulsion";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Blood Propulsion";
    }

    @Override
    public PowerType getType(EntityPlayer player) {
        return PowerType.assignable;
    }

    @Override
    public int getCost(EntityPlayer player) {
        return 40;
    }

    @Override
    public int getDrainAmount() {
        // Read twice per accepted press, once to test the blood amount and once as the amount
        // passed to decreaseBloodMeter. The description text states 10 on its own and must be kept
        // in step by hand.
        return 10;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))) {
            if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
                if (!PlayerHelper.isInAnimation(player)) {
                    // Example: 8 blood against a drain of 10 fails, so the weak message is sent
                    // instead. Exactly 10 passes, and 10 is handed to decreaseBloodMeter.
                    if (PlayerHelper.getBloodAmount(player) >= getDrainAmount()) {
                        if (!player.field_70170_p.field_72995_K) {
                            // The blood is taken before the effect starts, and both steps sit
                            // inside the same side test, so the side where field_72995_K is true
                            // subtracts nothing.
                            PlayerHelper.decreaseBloodMeter(player, getDrainAmount());
                            PowersHandler.bloodPropulsion(player, 20);
                        }
                        // Set outside the side test so both sides mark the slot as used. A failed
                        // blood test skips this line and sets no cooldown.
                        LegacyHelper.setCooldown(player, getAssignedKey(player), 400);
                    } else {
                        HorrorHelper.sendBloodForceMessage(player, HorrorHelper.getWeakMessage());
                    }
                } else if (!player.field_70170_p.field_72995_K) {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                }
            }
        }
    }

    /**
     * This class does not override onHold, so LegacyPower's version applies; execute is left
     * empty.
     */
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
        return LegacyRegistry.bloodSphere;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "Use your manipulation of blood to propel yourself in the air. Consumes 10 blood force energy.";
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        return 3;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        return 0;
    }
}
