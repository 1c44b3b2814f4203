/*
 * Lightning Shield power for the sith_inquisitor legacy, listed under forceLightning as its
 * parent, and driven by holding its key. onHold, with at least 10 force energy and no weakness,
 * drains energy over time and sets a duration of 2 on the assigned key, with no cooldown check.
 * execute then calls PowersHandler.lightningShield once LegacyHelper.useAbility allows it.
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

public class LegacyPowerLightningShield extends LegacyPower implements IForcePower {

    /**
     * Static list shared by all instances, filled by addToLegacy.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    public LegacyPowerLightningShield() {
    }

    @Override
    public String getName() {
        return "lightningShield";
    }

    @Override
    public String getDisplayName() {
        return "Lightning Shield";
    }

    @Override
    public PowerType getType() {
        return PowerType.assignable;
    }

    @Override
    public int getRank() {
        return 5;
    }

    @Override
    public String getCost() {
        return "40";
    }

    @Override
    public int getDrainAmount() {
        return 10;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, this.getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {

    }

    @Override
    public void onHold(EntityPlayer player) {
        // Below 10 energy, e.g. 9, nothing runs on that call: no drain, no duration and no
        // cooldown.
        if(PlayerHelper.getForceEnergy(player) >= getDrainAmount()) {
            if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
                // The third argument is true only when the player's tick count is a multiple of
                // 10, e.g. 50 but not 51.
                PlayerHelper.drainForceAmountOverTime(player, getDrainAmount(), LegendsHelper.getTicks(player) % 10 == 0);
                LegacyHelper.setDuration(player, getAssignedKey(player), 2);
            }
        }
    }

    @Override
    public void execute(EntityPlayer player) {
        if (LegacyHelper.useAbility(player, getAssignedKey(player))) {
            if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
                // Called with a fixed 1; the player's rank is not passed.
                PowersHandler.lightningShield(player, 1);
            }
        }
    }

    @Override
    public void addToLegacy() {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_inquisitor);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public LegacyPower getParent() {
        // Links this power to forceLightning in the registry as its parent.
        return LegacyRegistry.forceLightning;
    }

    @Override
    public String getDescription() {
        return "Protect yourself in a shield of Force Lightning. In this state, the lightning absorbs all forms of damage and anything that comes into contact with you is shocked.";
    }
}
