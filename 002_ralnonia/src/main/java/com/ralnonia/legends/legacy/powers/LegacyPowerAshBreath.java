/*
 * Defines the rank-1 fire wielder power that runs PowersHandler.ashBreath. keyPressed sets a
 * duration of 25 and a cooldown of 500 when the slot's cooldown is at its maximum. execute acts
 * only on even tick counts, and only when useAbility accepts the slot and the legacy class check
 * returns false.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerAshBreath extends LegacyPower {

    /**
     * Static list shared by all instances, filled by addToLegacy.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "ashBreath";
    }

    @Override
    public String getDisplayName() {
        return "Ash Breath";
    }

    @Override
    public PowerType getType() {
        return PowerType.assignable;
    }

    @Override
    public int getRank() {
        return 1;
    }

    @Override
    public String getCost() {
        return "40";
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        // Presses during the 500 cooldown are ignored, so the 25 duration cannot be restarted
        // early.
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))) {
            LegacyHelper.setDuration(player, getAssignedKey(player), 25);
            LegacyHelper.setCooldown(player, getAssignedKey(player), 500);
        }
    }

    @Override
    public void execute(EntityPlayer player) {
        // The even-tick test comes first. Because && stops at the first false test, useAbility and
        // the class check are never called on odd ticks. For example, tick 10 reaches useAbility,
        // but tick 11 does not.
        if (LegendsHelper.getTicks(player) % 2 == 0 && LegacyHelper.useAbility(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
            PowersHandler.ashBreath(player);
        }
    }

    @Override
    public void addToLegacy() {
        // Only the fire wielder legacy is given this power.
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.fireWielder);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public String getDescription() {
        return "Spew ash from your mouth, blinding opponents and grounding them. Does 3 durability damage.";
    }
}
