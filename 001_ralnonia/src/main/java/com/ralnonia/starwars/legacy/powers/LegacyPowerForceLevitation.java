/*
 * Defines Levitation, an assignable power. After passing its gates, it spends 25 force energy,
 * calls PowersHandler.levitation with 10 and sets a cooldown of 250 on its bound key. It then
 * plays StarWarsSounds.force_generic through player.field_70170_p. keyPressed checks cooldown and
 * weakness, then energy, then the override flag, sending a StarWarsHelper message when either of
 * the last two fails. It is registered for all six Jedi and Sith legacies, and its parent and
 * offsets switch between the three Sith classes and every other class.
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
import com.ralnonia.starwars.management.StarWarsHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerForceLevitation extends LegacyPower implements IForcePower {

    /**
     * One list shared by every instance, appended to by addToLegacy and returned directly by
     * getLegacies.
     */
    private static List<LegendsLegacy> legacies = Lists.<LegendsLegacy>newArrayList();
    
    public LegacyPowerForceLevitation() 
    {
        
    }

    @Override
    public String getName() 
    {
        return "forceLevitation";
    }

    @Override
    public String getDisplayName(EntityPlayer player) 
    {
        return "Levitation";
    }

    @Override
    public PowerType getType(EntityPlayer player) 
    {
        return PowerType.assignable;
    }

    @Override
    public int getCost(EntityPlayer player) 
    {
        return 20;
    }

    @Override
    public int getDrainAmount() 
    {
        return 25;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) 
    {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) 
    { 
        // Both calls to getAssignedKey resolve the same key by name; a failed test here exits
        // without any message.
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player))
        {
            // No isUsingForce or isUsingLightsaberMove check precedes this, so the energy test
            // comes right after readiness. With the drain of 25, a player at 24 energy gets the
            // weak message and nothing else changes.
            if(PlayerHelper.getForceEnergy(player) >= getDrainAmount()) 
            {
                if(!PlayerHelper.canUseOtherForceAbilities(player)) 
                {
                    StarWarsHelper.sendForceMessage(player, StarWarsHelper.getOverridenMessage());
                    return;
                }
                PlayerHelper.drainForceAmount(player, getDrainAmount());
                // Passes 10, as Force Healing does, where Horror, Insanity and Leap pass 1.
                PowersHandler.levitation(player, 10);
                LegacyHelper.setCooldown(player, getAssignedKey(player), 250);
                // Runs only on a successful cast, after the cooldown is stored; both 1.0F values
                // go straight to func_72956_a.
                player.field_70170_p.func_72956_a(player, StarWarsSounds.force_generic, 1.0F, 1.0F);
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
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_guardian);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_consular);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_sentinel);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_warrior);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_inquisitor);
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
    	// Sith players follow forceJump and every other class follows forceSight, so the two paths
    	// meet: forceJump's own parent is forceSight.
    	if(LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_warrior||LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_inquisitor || LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_assassin)
        {
        	return LegacyRegistry.forceJump;
        } 
    	else 
    	{
    		return LegacyRegistry.forceSight;
        }
    }

    @Override
    public String getDescription(EntityPlayer player) 
    {
        return "Use the Force to hover above the ground for a limited amount of time.";
    }

    @Override
    public int getXOffset(EntityPlayer player) 
    {
    	// Same Sith test as getParent: -7, 2 for Sith classes and 2, -3 for the rest.
    	if(LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_warrior||LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_inquisitor || LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_assassin)
        {
        	return -7;
        } 
    	else 
    	{
    		return 2;
        }
    }

    @Override
    public int getYOffset(EntityPlayer player) 
    {
    	if(LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_warrior||LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_inquisitor || LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_assassin)
        {
        	return 2;
        } 
    	else 
    	{
    		return -3;
        }
    }
	}
