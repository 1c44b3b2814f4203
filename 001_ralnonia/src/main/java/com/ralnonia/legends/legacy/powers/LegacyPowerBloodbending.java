/*
 * Defines an assignable blood-force power for the drakyula and vrykir legacies, listed under
 * bloodSphere. A key press passes the cooldown, weakness, animation and blood checks. Then, only
 * if BLOODBENDING is false, it calls PowersHandler.bloodbending and sets a cooldown of 200. This
 * press path never lowers the meter, and it never turns bloodbending off. The legacies are kept in
 * a static list that addToLegacy fills and getLegacies returns.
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

public class LegacyPowerBloodbending extends LegacyPower implements IBloodForcePower {

    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "bloodbending";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Bloodbending";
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
        // Here 20 is used only as a threshold in keyPressed; nothing in this class subtracts it.
        return 20;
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
                    // The meter must hold at least 20, but nothing is taken from it here. Example:
                    // a meter of 25 stays at 25 after activation.
                    if (PlayerHelper.getBloodAmount(player) >= getDrainAmount()) {
                        // If the flag is already true, the press does nothing: no effect call, no
                        // cooldown and no message.
                        if (!LegendsProperties.BLOODBENDING.get(player)) {
                            PowersHandler.bloodbending(player, 1);
                            // The cooldown is set only on activation, so a press while the power
                            // is active leaves the slot's cooldown as it is.
                            LegacyHelper.setCooldown(player, getAssignedKey(player), 200);
                        }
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
        return LegacyRegistry.bloodSphere;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        // The text says right-click turns the power off and that it drains while active. Neither
        // happens in this class.
        return "Use your blood force to telekinetically control your target's movements, able to throw them around. Right-click toggles off. Drains 20 blood force energy while active.";
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        return -1;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        return 0;
    }

}
