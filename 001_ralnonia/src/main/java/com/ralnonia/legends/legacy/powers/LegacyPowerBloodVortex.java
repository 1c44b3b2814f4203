/*
 * Defines a special blood-force power for the drakyula and vrykir legacies, listed under
 * bloodSpikes. keyPressed checks, in order, a full cooldown, the legacy weakness test, that no
 * animation is running, and that the meter covers the drain. It then spends blood and calls
 * PowersHandler.bloodVortex only when field_72995_K is false, but it sets the cooldown of 1000
 * either way.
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

public class LegacyPowerBloodVortex extends LegacyPower implements IBloodForcePower {

    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "bloodVortex";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Blood Vortex";
    }

    @Override
    public PowerType getType(EntityPlayer player) {
        return PowerType.special;
    }

    @Override
    public int getCost(EntityPlayer player) {
        return 100;
    }

    @Override
    public int getDrainAmount() {
        // The drain is 0, so any meter at zero or above passes the blood check and the decrease
        // call takes nothing. The weak message is reached only with a negative meter.
        return 0;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))) {
            if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
                // Unlike Swords and Whip, this only checks for animations: no property list is
                // checked and there is no held-item check.
                if (!PlayerHelper.isInAnimation(player)) {
                    if (PlayerHelper.getBloodAmount(player) >= getDrainAmount()) {
                        // The deduction and the effect both depend on field_72995_K being false.
                        // When keyPressed runs with it true, only the cooldown below changes.
                        if (!player.field_70170_p.field_72995_K) {
                            PlayerHelper.decreaseBloodMeter(player, getDrainAmount());
                            PowersHandler.bloodVortex(player, 1);
                        }
                        // This sits outside the inner check, so the 1000 cooldown is set whatever
                        // field_72995_K is. 1000 is the longest cooldown among these powers.
                        LegacyHelper.setCooldown(player, getAssignedKey(player), 1000);
                    } else
                        HorrorHelper.sendBloodForceMessage(player, HorrorHelper.getWeakMessage());
                } else if (!player.field_70170_p.field_72995_K)
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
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
        return LegacyRegistry.bloodSpikes;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        // The 90 damage and 5 seconds in this text come from nowhere in this class. Changing them
        // alters only what is displayed.
        return "Send a vortex of blood hurling at your target. Deals 90 damage, staggering them for 5 seconds.";
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        return -6;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        return -2;
    }

}
