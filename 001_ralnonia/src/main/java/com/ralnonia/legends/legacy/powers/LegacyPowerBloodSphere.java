/*
 * Defines Blood Sphere, an assignable power for drakyula and vrykir that sits under bloodBlast. A
 * press has to pass the same gates as the other blood-force powers: a full cooldown, no legacy
 * weakness, no animation, then at least 5 blood. Where field_72995_K is false it takes 5 blood and
 * calls PowersHandler.bloodSphere with 1. The cooldown is set to 200 on both sides.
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

public class LegacyPowerBloodSphere extends LegacyPower implements IBloodForcePower {

    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "bloodSphere";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Blood Sphere";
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
        // This is the lowest nonzero drain among these powers, so the sphere can be cast with as
        // little as 5 blood.
        return 5;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        // getAssignedKey is called twice here and once more below, and each call looks up the slot
        // by getName.
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))) {
            if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
                if (!PlayerHelper.isInAnimation(player)) {
                    // Example: with 4 blood the test fails and the weak message is sent; with 5 it
                    // passes.
                    if (PlayerHelper.getBloodAmount(player) >= getDrainAmount()) {
                        if (!player.field_70170_p.field_72995_K) {
                            PlayerHelper.decreaseBloodMeter(player, getDrainAmount());
                            PowersHandler.bloodSphere(player, 1);
                        }
                        // This also runs where field_72995_K is true, so that side treats the slot
                        // as spent without ever subtracting blood.
                        LegacyHelper.setCooldown(player, getAssignedKey(player), 200);
                    } else {
                        // The weak-message path sets no cooldown, so the slot stays ready for
                        // another attempt.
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
        return LegacyRegistry.bloodBlast;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "Form a sphere a blood and cast it at your target, covering them in blood. Deals 10 damage, slowing them down. Damage decreases to 2 at a distance. Consumes 5 blood force energy.";
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        return 1;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        return 1;
    }
}
