/*
 * Defines an assignable rank-9 force power for the jedi_guardian legacy. Pressing its key spends
 * 50 force energy and sets a duration of 1 and a cooldown of 1000 on its slot, but only after all
 * four checks pass. execute then calls PowersHandler.battlePrecognition with 10 each time
 * LegacyHelper.useAbility reports the slot in use.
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

public class LegacyPowerBattleProcognitionForce extends LegacyPower implements IForcePower {

    /**
     * Static list shared by every instance; addToLegacy adds to it and getLegacies returns it.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "battlePrecognition";
    }

    @Override
    public String getDisplayName() {
        return "Battle Precognition";
    }

    @Override
    public PowerType getType() {
        return PowerType.assignable;
    }

    @Override
    public int getRank() {
        return 9;
    }

    @Override
    public String getCost() {
        // Cost and drain are both 50 here, but they come from separate methods and can differ.
        return "50";
    }

    @Override
    public int getDrainAmount() {
        return 50;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, this.getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        // Stops at the first failed check: cooldown not exactly at its maximum, a weakness
        // reported by the legacy class, energy below 50, or other force abilities disallowed. Only
        // the energy and permission checks tell the player why.
        if(LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player)))
        {
            if(!LegacyHelper.getLegacyClass(player).getWeaknesses(player))
            {
                if(PlayerHelper.getForceEnergy(player) >= this.getDrainAmount())
                {
                    if(PlayerHelper.canUseOtherForceAbilities(player))
                    {
                        // Energy is spent before the duration and cooldown are set on the slot
                        // getAssignedKey finds.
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
    public void execute(EntityPlayer player)
    {
        if(LegacyHelper.useAbility(player, getAssignedKey(player)))
        {
            // A repeat of the weakness check, so the effect call is skipped on any use where a
            // weakness is active.
            if(!LegacyHelper.getLegacyClass(player).getWeaknesses(player))
                PowersHandler.battlePrecognition(player, 10);
        }
    }

    @Override
    public void addToLegacy() {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_guardian);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public String getDescription() {
        return "Allows you to anticipate opponent's attacks and strike quickly with an offensive weapon, usually a lightsaber. When in this state, you can defend against anything nearby, voiding most forms of damage.";
    }
}
