/*
 * Defines the rank-4 wolverine power that gives regeneration at level 6 and repairs armor over
 * time for a player who is active and wearing the legacy suit. keyPressed arms the slot with a
 * duration of 100 and a cooldown of 700, but only when the slot's cooldown is at its maximum.
 * execute applies the effects while useAbility accepts the slot and the legacy class check returns
 * false.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerAdvancedHealing extends LegacyPower {

    /**
     * One static list shared by all instances; addToLegacy fills it.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "advancedHealing";
    }

    @Override
    public String getDisplayName() {
        return "Advanced Healing";
    }

    @Override
    public PowerType getType() {
        return PowerType.assignable;
    }

    @Override
    public int getRank() {
        return 4;
    }

    @Override
    public String getCost() {
        return "50";
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        // Pressing while the cooldown is below its maximum does nothing, so a running duration
        // cannot be restarted early.
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))) {
            LegacyHelper.setDuration(player, getAssignedKey(player), 100);
            LegacyHelper.setCooldown(player, getAssignedKey(player), 700);
        }
    }

    @Override
    public void execute(EntityPlayer player) {
        if (LegacyHelper.useAbility(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
            // Regeneration is applied on every accepted execute call, whether or not the suit is
            // worn.
            LegendsAbilities.regeneration(player, 6);
            if (LegacyHelper.isActive(player) && LegacyHelper.isPlayerWearingLegacySuit(player)) {
                // The third argument is true only when the tick count is a multiple of 20. For
                // example, tick 40 gives true and tick 41 gives false. Amount 2 is passed together
                // with that flag.
                DamageHelper.repairArmorOvertime(player, 2, LegendsHelper.getTicks(player)%20 == 0);
            }
        }
    }

    @Override
    public void addToLegacy() {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.wolverine);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public String getDescription() {
        return "Use your advanced healing factor to regenerate and repair durability. " +
                "Repairs 10-12 durability and gives regeneration 6.";
    }

}
