/*
 * Lightning Grenade power for the sith_warrior legacy, driven by holding its key with no cooldown
 * check. Each onHold call with at least 8 force energy and no weakness drains energy over time and
 * sets a duration of 2 on the assigned key. execute then calls PowersHandler.lightningGrenadeLift
 * once LegacyHelper.useAbility allows it, and keyPressed does nothing.
 */
package com.ralnonia.starwars.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IForcePower;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerLightningGrenade extends LegacyPower implements IForcePower {

    /**
     * Static, so the legacy registered by addToLegacy is seen by every instance through
     * getLegacies.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    public LegacyPowerLightningGrenade() {
    }

    @Override
    public String getName() {
        return "lightningGrenade";
    }

    @Override
    public String getDisplayName() {
        return "Lightning Grenade";
    }

    @Override
    public PowerType getType() {
        return PowerType.assignable;
    }

    @Override
    public int getRank() {
        return 7;
    }

    @Override
    public String getCost() {
        return "55";
    }

    @Override
    public int getDrainAmount() {
        return 8;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
    }

    @Override
    public void onHold(EntityPlayer player) {
        // Energy is checked before weakness here, the reverse of the cooldown-gated powers; with 7
        // energy the hold does nothing and, unlike those powers, sets no cooldown.
        if (PlayerHelper.getForceEnergy(player) >= getDrainAmount()) {
            if(!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
                // The flag is true only on ticks that are multiples of 10, e.g. 20 and 30, and
                // false in between.
                PlayerHelper.drainForceAmountOverTime(player, getDrainAmount(), LegendsHelper.getTicks(player) % 10 == 0);
                LegacyHelper.setDuration(player, getAssignedKey(player), 2);
            }
        }
    }

    @Override
    public void execute(EntityPlayer player) {
        if (LegacyHelper.useAbility(player, getAssignedKey(player))) {
            if(!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
                // Passes a fixed 1 and no rank, unlike the powers that call LegacyHelper.getRank.
                PowersHandler.lightningGrenadeLift(player, 1);
            }
        }
    }

    @Override
    public void addToLegacy() {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_warrior);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public String getDescription() {
        return "Lift your opponent in the air and blast them with a brief burst of lightning, stunning them. The ability works similar to force lift at first but instead of force pushing the opponent when punching, you shock them with lightning, stunning them.";
    }
}
