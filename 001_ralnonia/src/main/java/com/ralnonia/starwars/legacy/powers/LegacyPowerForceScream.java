/*
 * Defines an assignable power given only to sith_inquisitor, with forceJump as its parent. A key
 * press checks that the cooldown is at its maximum and that the class's own check is false. It
 * does not check whether another Force power or a lightsaber move is active. If the player has at
 * least 50 Force energy and canUseOtherForceAbilities is true, it calls PowersHandler.forceScream
 * with the player alone and sets the cooldown to 500.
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

public class LegacyPowerForceScream extends LegacyPower implements IForcePower
{
    /**
     * Static and shared by all instances. Once addToLegacy runs, it holds only sith_inquisitor.
     */
    private static List<LegendsLegacy> legacies = Lists.<LegendsLegacy>newArrayList();

    public String getName()
    {
        return "forceScream";
    }

    public String getDisplayName(EntityPlayer player)
    {
        return "Force Scream";
    }

    public PowerType getType(EntityPlayer player)
    {
        return PowerType.assignable;
    }

    public int getCost(EntityPlayer player)
    {
        // The cost of 50 equals the drain amount.
        return 50;
    }

    public int getXOffset(EntityPlayer player)
    {
        // Fixed offsets of (-5, 5) for every class.
        return -5;
    }

    public int getYOffset(EntityPlayer player)
    {
        return 5;
    }

    @Override
    public int getDrainAmount()
    {
        // The minimum Force energy keyPressed demands. With 49 energy the player gets the weak
        // message.
        return 50;
    }

    @Override
    public int getAssignedKey(EntityPlayer player)
    {
        // Resolves the slot by "forceScream" for every cooldown call below.
        return LegacyHelper.findAbility(player, this.getName());
    }

    public void keyPressed(EntityPlayer player)
    {
        // Gated only on the cooldown and the class check, so it may fire while another Force power
        // or lightsaber move is in use.
        if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player))
        {
            if (PlayerHelper.getForceEnergy(player) >= this.getDrainAmount())
            {
                if (PlayerHelper.canUseOtherForceAbilities(player))
                {
                    // Takes only the player, so no duration or damage figure is passed from here.
                    PowersHandler.forceScream(player);
                    // Sets the cooldown to 500 in every case, since there is no field_72995_K
                    // guard.
                    LegacyHelper.setCooldown(player, this.getAssignedKey(player), 500);
                }
                else
                {
                    // Sent when energy is enough but canUseOtherForceAbilities is false. The
                    // cooldown is left unchanged.
                    StarWarsHelper.sendForceMessage(player, StarWarsHelper.getOverridenMessage());
                }
            }
            else
            {
                // Sent when energy is below 50.
                StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());
            }
        }
    }

    /**
     * Empty, because the effect is triggered from keyPressed only.
     */
    public void execute(EntityPlayer player)
    {
    }

    public void addToLegacy()
    {
        // sith_inquisitor is the only class registered.
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_inquisitor);
    }

    public List<LegendsLegacy> getLegacies()
    {
        return legacies;
    }

    public LegacyPower getParent(EntityPlayer player)
    {
        return LegacyRegistry.forceJump;
    }

    public String getDescription(EntityPlayer player)
    {
        // Display text. Its 20% and 10 seconds are not computed in this class.
        return "Release a wave of hatred upon your foes, decreasing their defense by 20% for 10 seconds.";
    }
}
