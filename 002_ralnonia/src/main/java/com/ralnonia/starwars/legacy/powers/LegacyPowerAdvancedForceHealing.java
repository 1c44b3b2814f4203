/*
 * Defines an assignable force power that, once a key press passes its checks, spends 100 force
 * energy and sets a duration of 1 and a cooldown of 1000 on its assigned slot. execute then calls
 * PowersHandler.advancedForceHealing with 10 whenever LegacyHelper.useAbility reports that slot in
 * use. The power belongs to the jedi_consular legacy and names forceHealing as its parent.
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
import com.ralnonia.starwars.management.StarWarsHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerAdvancedForceHealing extends LegacyPower implements IForcePower {

    /**
     * Static list shared by all instances, filled by addToLegacy and returned by getLegacies.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "advancedForceHealing";
    }

    @Override
    public String getDisplayName() {
        return "Master Healing";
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
        // The cost string is separate from the energy drain returned by getDrainAmount.
        return "45";
    }

    @Override
    public int getDrainAmount() {
        return 100;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, this.getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        // Checks run in order and stop at the first failure: cooldown must equal its maximum
        // exactly, the legacy class must report no weakness, energy must be at least 100, and
        // other force abilities must be allowed. Only the last two send a message when they fail;
        // a running cooldown or a weakness ends the call silently.
        if(LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player)))
        {
            if(!LegacyHelper.getLegacyClass(player).getWeaknesses(player))
            {
                if(PlayerHelper.getForceEnergy(player) >= this.getDrainAmount())
                {
                    if(PlayerHelper.canUseOtherForceAbilities(player))
                    {
                        // Energy is drained before duration and cooldown are set, all on the slot
                        // that getAssignedKey finds.
                        PlayerHelper.drainForceAmount(player, this.getDrainAmount());
                        LegacyHelper.setDuration(player, getAssignedKey(player), 1);
                        LegacyHelper.setCooldown(player, getAssignedKey(player), 1000);
                    }
                    else
                        StarWarsHelper.sendForceMessage(player, StarWarsHelper.getOverridenMessage());
                }
                else
                    StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());
            }
        }
    }

    @Override
    public void onHold(EntityPlayer player) {

    }

    @Override
    public void execute(EntityPlayer player)
    {
        if(LegacyHelper.useAbility(player, getAssignedKey(player)))
        {
            // The weakness check repeats here, so a weakness that appears after the key press
            // stops the healing call even while the ability is still in use.
            if(!LegacyHelper.getLegacyClass(player).getWeaknesses(player))
                PowersHandler.advancedForceHealing(player, 10);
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
        return LegacyRegistry.forceHealing;
    }

    @Override
    public String getDescription() {
        return "A more advanced version of Force Healing, begin meditating to rapidly increase your health and durability when injured. Gives regeneration 4 and repairs 10 durability each session (only up to 50% durability).";
    }
}
