/*
 * Defines Force Horror, a stagger-type power for the sith_warrior and sith_assassin legacies. A
 * key press spends 30 force energy, calls PowersHandler.forceHorror with 1 and sets a cooldown of
 * 1000 on its bound key. keyPressed checks, in order, cooldown and weakness, then the busy check,
 * the energy check and the override check. Its parent is always forceFear and its offsets are
 * fixed, with no class branching.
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

public class LegacyPowerForceHorror extends LegacyPower implements IForcePower {

    /**
     * Shared by all instances; getLegacies hands out this list itself.
     */
    private static List<LegendsLegacy> legacies = Lists.<LegendsLegacy>newArrayList();
    
    public LegacyPowerForceHorror() 
    {
    }

    @Override
    public String getName() 
    {
        return "forceHorror";
    }

    @Override
    public String getDisplayName(EntityPlayer player) 
    {
        return "Force Horror";
    }

    @Override
    public PowerType getType(EntityPlayer player) 
    {
        return PowerType.stagger;
    }

    @Override
    public int getCost(EntityPlayer player) 
    {
        return 30;
    }

    @Override
    public int getDrainAmount() 
    {
        return 30;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) 
    {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) 
    { 
        // Silent exit unless the cooldown sits at its maximum and the class reports no weakness.
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player))
        {
            // A player already using the Force or a lightsaber move is ignored before any energy
            // check, so no message is sent.
            if(PlayerHelper.isUsingForce(player) || PlayerHelper.isUsingLightsaberMove(player)) 
            {
                return;
            }
            // getCost also returns 30, but only getDrainAmount is compared and deducted here; at
            // 29 energy the weak message goes out and nothing is spent.
            if(PlayerHelper.getForceEnergy(player) >= getDrainAmount()) 
            {
                if(!PlayerHelper.canUseOtherForceAbilities(player)) 
                {
                    StarWarsHelper.sendForceMessage(player, StarWarsHelper.getOverridenMessage());
                    return;
                }
                PlayerHelper.drainForceAmount(player, getDrainAmount());
                PowersHandler.forceHorror(player, 1);
                LegacyHelper.setCooldown(player, getAssignedKey(player), 1000);
                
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
        
    }

    @Override
    public void addToLegacy() 
    {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_warrior);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_assassin);
    }

    @Override
    public List<LegendsLegacy> getLegacies() 
    {
        return legacies;
    }

    @Override
    public LegacyPower getParent(EntityPlayer player) 
    {
        return LegacyRegistry.forceFear;
    }

    @Override
    public String getDescription(EntityPlayer player) 
    {
        return "Send multiple enemies into a catatonic state of fear and panic, heightening the ability of Force Fear. Deals 10 damage to everyone in a 10 block radius, disorienting them in the process. Grants Terror 10 for 15 seconds, staggering targets for 5 seconds.";
    }

    @Override
    public int getXOffset(EntityPlayer player) 
    {
        // The -5, -7 position equals the one LegacyPowerForceInsanity returns, and that power's
        // only legacy, sith_inquisitor, is not one of the two this power registers with.
        return -5;
    }

    @Override
    public int getYOffset(EntityPlayer player) 
    {
        return -7;
    }
	}
