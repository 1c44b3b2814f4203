/*
 * Defines Force Leap, an assignable power. On a key press while field_70122_E is true, it spends
 * 50 force energy, calls PowersHandler.forceLeap with 1 and sets a short cooldown of 50 on its
 * bound key. Only the cooldown, energy, field_70122_E and override checks apply, fewer than in the
 * other activated powers here. The parent is picked per class in four branches, and the offsets
 * switch on the three Sith classes.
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

public class LegacyPowerForceLeap extends LegacyPower implements IForcePower {

    private static List<LegendsLegacy> legacies = Lists.<LegendsLegacy>newArrayList();
    
    public LegacyPowerForceLeap() 
    {
        
    }

    @Override
    public String getName() 
    {
        return "forceLeap";
    }

    @Override
    public String getDisplayName(EntityPlayer player) 
    {
        return "Force Leap";
    }

    @Override
    public PowerType getType(EntityPlayer player) 
    {
        return PowerType.assignable;
    }

    @Override
    public int getCost(EntityPlayer player) 
    {
        return 15;
    }

    @Override
    public int getDrainAmount() 
    {
        // The drain of 50 is checked and removed per leap, separate from the getCost value of 15.
        return 50;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) 
    {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) 
    { 
        // Readiness here depends on the cooldown alone; getWeaknesses and the busy checks used by
        // the other activated powers are not consulted.
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)))
        {
            if(PlayerHelper.getForceEnergy(player) >= getDrainAmount()) 
            {
                // When field_70122_E is false the press ends quietly: no message, no drain and no
                // cooldown, even with enough energy.
                if(player.field_70122_E)
                {
                    if(!PlayerHelper.canUseOtherForceAbilities(player)) 
                    {
                        StarWarsHelper.sendForceMessage(player, StarWarsHelper.getOverridenMessage());
                        return;
                    }
                    PlayerHelper.drainForceAmount(player, getDrainAmount());
                    if(player.field_70122_E) PowersHandler.forceLeap(player, 1);
                    // A cooldown of 50 is the smallest in this document, against 250 for
                    // Levitation and 400 to 1000 for the others.
                    LegacyHelper.setCooldown(player, getAssignedKey(player), 50);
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
    	// Checks run top-down: jedi_consular gets passionateStrike, jedi_sentinel gets
    	// disableTech, the three Sith classes get forceJump, and any remaining class, such as
    	// jedi_guardian, gets battleMind.
    	if(LegacyHelper.getLegacyClass(player) == LegacyRegistry.jedi_consular)
        {
    		return LegacyRegistry.passionateStrike;
        } 
    	else if(LegacyHelper.getLegacyClass(player) == LegacyRegistry.jedi_sentinel) 
    	{
    		return LegacyRegistry.disableTech;
    	}
    	else if(LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_warrior||LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_inquisitor || LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_assassin)
    	{
    		// So for Sith players this power follows Force Jump, which in turn hangs under
    		// forceSight.
    		return LegacyRegistry.forceJump;
    	}
    	else {
    		return LegacyRegistry.battleMind;
    	}
    }

    @Override
    public String getDescription(EntityPlayer player) 
    {
        return "Use the Force to boost yourself in the air.";
    }

    @Override
    public int getXOffset(EntityPlayer player) 
    {
    	// Sith classes sit at -9, 5 and all others at -4, -4, so the Jedi classes share one
    	// position despite having three different parents.
    	if(LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_warrior||LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_inquisitor || LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_assassin)
        {
        	return -9;
        } 
    	else 
    	{
    		return -4;
        }
    }

    @Override
    public int getYOffset(EntityPlayer player) 
    {
    	if(LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_warrior||LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_inquisitor || LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_assassin)
        {
        	return 5;
        } 
    	else 
    	{
    		return -4;
        }
    }
	}
