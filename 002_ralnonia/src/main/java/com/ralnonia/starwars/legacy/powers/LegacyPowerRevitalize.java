/*
 * Revitalize power for the jedi_consular legacy, listed under advancedForceHealing as its parent,
 * and driven by holding its key. While the cooldown equals its maximum and the player is not
 * weakened, onHold drains force energy over time and sets a duration of 5 when at least 10 energy
 * remains and other force abilities are allowed. When energy runs short it sets an 800 cooldown
 * instead. execute then calls PowersHandler.revitalize with the player's rank once
 * LegacyHelper.useAbility allows it.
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

public class LegacyPowerRevitalize extends LegacyPower implements IForcePower {

    /**
     * Static list shared by all instances, filled by addToLegacy.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    public LegacyPowerRevitalize() {
    }

    @Override
    public String getName() {
        return "revitalize";
    }

    @Override
    public String getDisplayName() {
        return "Revitalize";
    }

    @Override
    public PowerType getType() {
        return PowerType.assignable;
    }

    @Override
    public int getRank() {
        return 8;
    }

    @Override
    public String getCost() {
        return "30";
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
    public void onHold(EntityPlayer player) {
        // Any cooldown other than the maximum makes the hold a no-op, so the low-energy cooldown
        // below can only be set from the maximum.
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))) {
            if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
                if (PlayerHelper.getForceEnergy(player) >= getDrainAmount()) {
                    // When other abilities are blocked nothing happens on that call: no drain, no
                    // duration, no message and no cooldown, unlike the low-energy case.
                    if (PlayerHelper.canUseOtherForceAbilities(player)) {
                        // Drain cost
                        PlayerHelper.drainForceAmountOverTime(player, getDrainAmount(), LegendsHelper.getTicks(player) % 10 == 0);
                        // Set duration of key function
                        LegacyHelper.setDuration(player, getAssignedKey(player), 5);
                    }
                } else {
                    // Reached only with energy below 10, e.g. 9; the cooldown is set instead of a
                    // duration.
                    LegacyHelper.setCooldown(player, getAssignedKey(player), 800);
                }
            }
        }
    }

    /**
     * Left empty, so all use of this power goes through onHold and execute.
     */
    @Override
    public void keyPressed(EntityPlayer player) {

    }

    @Override
    public void execute(EntityPlayer player) {
        if (LegacyHelper.useAbility(player, getAssignedKey(player))) {
            if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
                // Uses LegacyHelper.getRank for the player's rank, not the fixed 8 from getRank.
                PowersHandler.revitalize(player, LegacyHelper.getRank(player));
            }
        }
    }

    @Override
    public void addToLegacy() {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_consular);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public LegacyPower getParent() {
        return LegacyRegistry.advancedForceHealing;
    }

    @Override
    public String getDescription() {
        return "Revitalize a target by healing them and repairing their suit over time. Must be up close and looking at target. Indicated by repairing animation. The duration is dependent on how much force energy you have left.";
    }
}
