/*
 * Defines an assignable blood-force power for the drakyula and vrykir legacies, listed under
 * bloodbending. keyPressed checks the cooldown, the legacy weaknesses, animations and the blood
 * meter in that order. It then spends 10 blood and calls PowersHandler.bloodWave only when
 * field_72995_K is false, and sets a cooldown of 300 either way. The failure messages are the weak
 * message for too little blood and a chat line for an animation that is running.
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

public class LegacyPowerBloodWave extends LegacyPower implements IBloodForcePower {

    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "bloodWave";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Blood Wave";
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
        // Example: a meter of 25 passes the check and drops to 15, while a meter of 5 gets the
        // weak message. This value also matches the "10 blood force energy" in the description.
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
                // Only the animation check applies here, so this wave can be used while sword,
                // whip or similar properties are active.
                if (!PlayerHelper.isInAnimation(player)) {
                    if (PlayerHelper.getBloodAmount(player) >= getDrainAmount()) {
                        // The meter and the effect change only when field_72995_K is false, so one
                        // accepted press spends blood once from this path.
                        if (!player.field_70170_p.field_72995_K) {
                            PlayerHelper.decreaseBloodMeter(player, getDrainAmount());
                            PowersHandler.bloodWave(player, 1);
                        }
                        // Set outside the field_72995_K check, so the 300 cooldown is recorded on
                        // both sides of that flag.
                        LegacyHelper.setCooldown(player, getAssignedKey(player), 300);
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
        return LegacyRegistry.bloodbending;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        // Of the figures here, only the 10 energy matches a value in this class (getDrainAmount).
        // The 10 damage is not defined in this class.
        return "Release a wave of blood from your hands, dealing 10 damage. Consumes 10 blood force energy.";
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        return -3;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        return -1;
    }

}
