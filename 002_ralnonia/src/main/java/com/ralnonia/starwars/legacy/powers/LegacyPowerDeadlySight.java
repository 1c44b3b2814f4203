/*
 * Implements an assignable rank 6 Force power for the Sith inquisitor legacy, armed by a key press
 * and applied by execute. keyPressed needs a fully recharged slot, no active class weakness, at
 * least 20 Force energy and permission from canUseOtherForceAbilities. It then drains 20 and sets
 * a duration of 4 and a cooldown of 1000 on the assigned slot. Execute checks
 * LegacyHelper.useAbility and the weakness again before calling PowersHandler.deadlySight with the
 * player's legacy rank. The class keeps only its static legacies list.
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

public class LegacyPowerDeadlySight extends LegacyPower implements IForcePower
{
    private static List<LegendsLegacy> legacies = Lists.newArrayList();
    
    @Override
    public String getName()
    {
        return "deadlySight";
    }
    
    @Override
    public String getDisplayName()
    {
        return "Deadly Sight";
    }
    
    @Override
    public PowerType getType()
    {
        return PowerType.assignable;
    }
    
    @Override
    public int getRank()
    {
        return 6;
    }
    
    @Override
    public String getCost()
    {
        // getCost's "40" is separate from the 20 drained on each use.
        return "40";
    }
    
    @Override
    public int getDrainAmount()
    {
        return 20;
    }
    
    @Override
    public int getAssignedKey(EntityPlayer player)
    {
        return LegacyHelper.findAbility(player, this.getName());
    }
    
    @Override
    public void keyPressed(EntityPlayer player)
    {
        // Only a cooldown equal to its maximum, together with no active weakness, lets the press
        // through; otherwise the press is silently ignored.
        if(LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player))
        && !LegacyHelper.getLegacyClass(player).getWeaknesses(player))
        {
            // Exactly 20 energy is enough; with 19 the player gets the weak message and nothing is
            // drained.
            if(PlayerHelper.getForceEnergy(player) >= this.getDrainAmount())
            {
                if(PlayerHelper.canUseOtherForceAbilities(player))
                {
                    // Drain, duration and cooldown are set only together, so any refusal leaves
                    // energy and the slot untouched.
                    PlayerHelper.drainForceAmount(player, this.getDrainAmount());
                    
                    // A duration of 4 and a cooldown of 1000 are longer than the crucitorn power's
                    // 2 and 800.
                    LegacyHelper.setDuration(player, this.getAssignedKey(player), 4);
                    LegacyHelper.setCooldown(player, this.getAssignedKey(player), 1000);
                }
                else 
                {
                   StarWarsHelper.sendForceMessage(player, StarWarsHelper.getOverridenMessage());
                }
            }
            else
            {
                StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());
            }
        }
    }

    @Override
    public void execute(EntityPlayer player)
    {
        // The weakness is checked again at execution, so it can block the effect even after a
        // successful press.
        if(LegacyHelper.useAbility(player, this.getAssignedKey(player))
        && !LegacyHelper.getLegacyClass(player).getWeaknesses(player))
        {
            PowersHandler.deadlySight(player, LegacyHelper.getRank(player));
        }
    }
    
    @Override
    public void addToLegacy()
    {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_inquisitor);
    }
    
    @Override
    public List<LegendsLegacy> getLegacies()
    {
        return legacies;
    }
    
    @Override
    public String getDescription()
    {
        //@formatter:off
        String desc = "Transfer your hate and anger into energy and burn victims "
        + "just by looking at them. Deals 18 attack damage and 25 durability damage "
        + "while setting the target on fire for 10 seconds.";
      //@formatter:on
        return desc;
    }
}
