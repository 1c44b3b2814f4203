/*
 * Defines Blood Raze, an assignable power that belongs only to the vampire legacy and sits under
 * bloodDrain. A press must find the slot's cooldown at its maximum, no legacy weakness, no running
 * animation and at least 10 blood. On the side where field_72995_K is false it then takes the 10
 * blood and calls PowersHandler.bloodRaze with 15. The cooldown of 200 is set on both sides, and
 * running short of blood sends the weak message instead.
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

public class LegacyPowerBloodRaze extends LegacyPower implements IBloodForcePower {

    /**
     * Static and shared by the class; here addToLegacy puts only the vampire legacy into it.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "bloodRaze";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Blood Raze";
    }

    @Override
    public PowerType getType(EntityPlayer player) {
        return PowerType.assignable;
    }

    @Override
    public int getCost(EntityPlayer player) {
        return 30;
    }

    @Override
    public int getDrainAmount() {
        return 10;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        // Only a cooldown exactly at its maximum counts. At any other value the press is ignored,
        // and no message is sent.
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))) {
            if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
                if (!PlayerHelper.isInAnimation(player)) {
                    // Example: 25 blood passes this test against a drain of 10, while 9 blood
                    // fails it and gets the weak message.
                    if (PlayerHelper.getBloodAmount(player) >= getDrainAmount()) {
                        if (!player.field_70170_p.field_72995_K) {
                            PlayerHelper.decreaseBloodMeter(player, getDrainAmount());
                            // The 15 passed here is a fixed argument of this class and is separate
                            // from the drain of 10 taken just before it.
                            PowersHandler.bloodRaze(player, 15);
                        }
                        LegacyHelper.setCooldown(player, getAssignedKey(player), 200);
                    } else {
                        HorrorHelper.sendBloodForceMessage(player, HorrorHelper.getWeakMessage());
                    }
                } else if (!player.field_70170_p.field_72995_K) {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                }
            }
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
        // Only one legacy is added here, whereas the other blood-force powers here register with
        // both drakyula and vrykir.
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vampire);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public LegacyPower getParent(EntityPlayer player) {
        return LegacyRegistry.bloodDrain;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        // The damage figures in this text are fixed strings; nothing in this class works them out.
        return "Use your blood magic to release a barrage of blood blasts, dealing 5 damage each blast. Fires 3 times. " +
                "Totals 10 damage to 1 target or can be spread across multiple for 15. Consumes 10 blood energy.";
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        return 13;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        return -5;
    }
}
