/*
 * Defines Blood Strangle, an assignable power for drakyula and vrykir that sits under bloodWave. A
 * press has to pass the usual gates: a full cooldown, no legacy weakness, no animation and at
 * least 40 blood. After that, the effect starts only while the player's BLOOD_STRANGLE property is
 * false; it then calls PowersHandler.bloodStrangle with 1 and sets a 200 cooldown. Unlike the
 * other blood-force powers here, the start has no field_72995_K test, and this class subtracts no
 * blood itself.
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
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerBloodStrangle extends LegacyPower implements IBloodForcePower {

    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "bloodStrangle";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Blood Strangle";
    }

    @Override
    public PowerType getType(EntityPlayer player) {
        return PowerType.assignable;
    }

    @Override
    public int getCost(EntityPlayer player) {
        return 50;
    }

    @Override
    public int getDrainAmount() {
        // This is the highest drain here. A player needs at least 40 blood to start, but
        // keyPressed never passes the value to decreaseBloodMeter.
        return 40;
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
                    // Example: 39 blood fails and sends the weak message, while 40 passes on to
                    // the BLOOD_STRANGLE test.
                    if (PlayerHelper.getBloodAmount(player) >= getDrainAmount()) {
                        // If BLOOD_STRANGLE is already true, a press does nothing: the effect does
                        // not start, no cooldown is set and no message is sent.
                        if (!LegendsProperties.BLOOD_STRANGLE.get(player)) {
                            // This runs on both sides, because no field_72995_K test wraps it.
                            PowersHandler.bloodStrangle(player, 1);
                            // Set only when the strangle actually starts, so a press stopped by
                            // the BLOOD_STRANGLE test leaves the slot ready.
                            LegacyHelper.setCooldown(player, getAssignedKey(player), 200);
                        }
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
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.drakyula);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vrykir);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public LegacyPower getParent(EntityPlayer player) {
        return LegacyRegistry.bloodWave;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        // The draining and right-click behaviour in this text is not handled in this class;
        // keyPressed only starts the effect.
        return "Use your blood force to cause your victim to begin choking on their own blood, able to telekinetically lift them in the air. " +
                "Snaps victim's neck when punching, dealing 10 damage and ending the move. Right-click toggles off. Drains 40 blood force energy while active.";
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        return -2;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        return -3;
    }
}
