/*
 * Defines "heightenedPerceptionForce", an assignable power open to seven legacies, with its work
 * split across two calls. keyPressed pays 25 force energy, sets the assigned key's duration to 1
 * and its cooldown to 1000, and passes StarWarsSounds.force_generic to func_72956_a. execute asks
 * LegacyHelper.useAbility about the assigned key. If that returns true and the legacy class
 * reports no weakness, execute applies PowersHandler.heightenedPerception with 2.
 */
package com.ralnonia.starwars.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IForcePower;
import com.ralnonia.legends.management.sounds.StarWarsSounds;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerHeightenedPerceptionForce extends LegacyPower implements IForcePower {
    /**
     * Static list shared by every instance; addToLegacy adds seven legacies to it and getLegacies
     * returns it.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "heightenedPerceptionForce";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Force Perception";
    }

    @Override
    public PowerType getType(EntityPlayer player) {
        return PowerType.assignable;
    }

    @Override
    public int getRank(EntityPlayer player) {
        return 3;
    }

    @Override
    public int getCost(EntityPlayer player) {
        return 50;
    }

    @Override
    public int getDrainAmount() {
        return 25;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        // Only the cooldown is checked at the key press; the legacy class's weakness flag is read
        // later, in execute.
        if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player))) {
            // With less than 25 energy the press is ignored silently, and no message is sent.
            if (PlayerHelper.getForceEnergy(player) >= this.getDrainAmount()) {
                PlayerHelper.drainForceAmount(player, this.getDrainAmount());
                // Duration and cooldown both go to the key that getAssignedKey finds by this
                // power's name.
                LegacyHelper.setDuration(player, this.getAssignedKey(player), 1);
                LegacyHelper.setCooldown(player, this.getAssignedKey(player), 1000);
                player.field_70170_p.func_72956_a(player, StarWarsSounds.force_generic, 1.0F, 1.0F);
            }
        }
    }

    @Override
    public void execute(EntityPlayer player) {
        // useAbility is called first, so it runs even when the weakness flag then blocks the
        // effect.
        if (LegacyHelper.useAbility(player, this.getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player)) PowersHandler.heightenedPerception(player, 2);
    }

    @Override
    public void addToLegacy() {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_guardian);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_consular);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_sentinel);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_warrior);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_inquisitor);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_assassin);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.red_death);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public LegacyPower getParent(EntityPlayer player) {
        return LegacyRegistry.forceSpeed;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "You can process information at a faster rate, causing your perception of time to be slowed down. " +
                "Press shift and the ability again to return to normal speed.";
    }
}
