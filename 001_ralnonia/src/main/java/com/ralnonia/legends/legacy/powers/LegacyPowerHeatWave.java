/*
 * Defines the Heat Wave ability as a LegacyPower for the fireWielder legacy, costing 30 and placed
 * under blazingBolt. A key press first checks the cooldown. It then checks that none of eight
 * other fire move properties is active. Only then does it call PowersHandler.heatWave and set the
 * cooldown to 300.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerHeatWave extends LegacyPower {

    /**
     * Shared by every instance. addToLegacy hands this list to LegacyHelper.addPowerToLegacy, and
     * getLegacies returns the same object.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "heatWave";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Heat Wave";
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
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, getName());
    }

    /**
     * Does nothing, with no message, unless the cooldown for the key from getAssignedKey equals
     * its maximum. The key is looked up again by name on each of the three calls.
     */
    @Override
    public void keyPressed(EntityPlayer player) {
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))) {
            // Each of the eight properties must be zero or below. For example, a FIRE_BOMB value
            // of 1 blocks the wave and leads to the message branch instead.
            if (LegendsProperties.FIREBALL.get(player) <= 0 && LegendsProperties.FIRE_BARRAGE.get(player) <= 0 && LegendsProperties.FIRE_BOMB.get(player) <= 0 &&
                    LegendsProperties.DUAL_FLAMETHROWERS.get(player) <= 0 && LegendsProperties.ASH_BREATH.get(player) <= 0 && LegendsProperties.FIRE_BREATH.get(player) <= 0 &&
                    LegendsProperties.FIRE_VORTEX.get(player) <= 0 && LegendsProperties.PYRO_KING.get(player) <= 0) {
                PowersHandler.heatWave(player, 1);
                // Set only in the same branch as the wave, so a blocked press leaves the cooldown
                // untouched and can be retried at once.
                LegacyHelper.setCooldown(player, getAssignedKey(player),300);
            } else if (!player.field_70170_p.field_72995_K) {
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
            }
        }
    }

    @Override
    public void execute(EntityPlayer player) {

    }

    @Override
    public void addToLegacy() {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.fireWielder);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public LegacyPower getParent(EntityPlayer player) {
        return LegacyRegistry.blazingBolt;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "Generate a wave of intense heat, grounding all opponents in the area. Deals 20 damage to all affected targets, burning them over 5 seconds.";
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        return 0;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        return 1;
    }
}
