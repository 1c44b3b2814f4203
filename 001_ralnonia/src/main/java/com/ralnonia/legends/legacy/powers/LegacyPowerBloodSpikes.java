/*
 * Defines Blood Spikes, a stagger-type power for drakyula and vrykir that sits under bloodWave. A
 * press needs a full cooldown, no legacy weakness, no running animation and at least 15 blood.
 * Where field_72995_K is false it takes 15 blood and calls PowersHandler.bloodSpikes with 1, and
 * then a cooldown of 400 is set on both sides. If a gate fails, the player gets the weak message
 * or the busy message, or nothing at all under a weakness.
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

public class LegacyPowerBloodSpikes extends LegacyPower implements IBloodForcePower {

    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "bloodSpikes";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Blood Spikes";
    }

    @Override
    public PowerType getType(EntityPlayer player) {
        // Returns PowerType.stagger for every player, while most powers here return assignable.
        return PowerType.stagger;
    }

    @Override
    public int getCost(EntityPlayer player) {
        return 45;
    }

    @Override
    public int getDrainAmount() {
        return 15;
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
                    // Example: 12 blood against a drain of 15 fails, so the weak message is sent
                    // and no cooldown is set.
                    if (PlayerHelper.getBloodAmount(player) >= getDrainAmount()) {
                        if (!player.field_70170_p.field_72995_K) {
                            // The blood is taken before bloodSpikes is called, so it is spent
                            // whatever bloodSpikes then does.
                            PlayerHelper.decreaseBloodMeter(player, getDrainAmount());
                            PowersHandler.bloodSpikes(player, 1);
                        }
                        // 400 is the same as Blood Propulsion and twice the 200 used by Blood
                        // Sphere and Blood Raze.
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
        // Blood Strangle has bloodWave as its parent as well.
        return LegacyRegistry.bloodWave;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "Release blood spikes in all directions, staggering opponents. Deals 10 damage to all hit. Consumes 15 blood force energy.";
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        return -5;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        return 0;
    }
}
