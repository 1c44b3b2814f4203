/*
 * Defines Force Healing, an assignable power. On a key press that passes its gates, it spends 50
 * force energy, calls PowersHandler.forceHealing with 10 and stores a cooldown of 400 for the key
 * it is bound to. keyPressed runs its checks in a fixed order before any of that happens, and each
 * failure either returns silently or sends a message. The power registers itself with all six Jedi
 * and Sith legacies through a class-wide list. Its parent and offsets switch on whether the
 * player's class is one of the three Sith classes.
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

public class LegacyPowerForceHealing extends LegacyPower implements IForcePower {

    /**
     * Static, so every instance shares one list; addToLegacy fills it and getLegacies returns this
     * same object rather than a copy.
     */
    private static List<LegendsLegacy> legacies = Lists.<LegendsLegacy>newArrayList();

    public LegacyPowerForceHealing() 
    {
        
    }
    @Override
    public String getName() 
    {
        return "forceHealing";
    }

    @Override
    public String getDisplayName(EntityPlayer player) 
    {
        return "Force Healing";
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
        return 50;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) 
    {
        // Looks the key up by this power's name on each call, so keyPressed repeats the lookup
        // several times per press.
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) 
    { 
        // Ready only when the key's cooldown equals its maximum and getWeaknesses is false;
        // otherwise the press is dropped without a message.
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player))
        {
            if(PlayerHelper.isUsingForce(player) || PlayerHelper.isUsingLightsaberMove(player)) 
            {
                return;
            }
            // Uses >=, so with the drain of 50 a player holding exactly 50 energy goes on to the
            // override check, while one holding 49 gets the weak message and loses nothing.
            if(PlayerHelper.getForceEnergy(player) >= getDrainAmount()) 
            {
                if(!PlayerHelper.canUseOtherForceAbilities(player)) 
                {
                    StarWarsHelper.sendForceMessage(player, StarWarsHelper.getOverridenMessage());
                    return;
                }
                // The drain comes only after the override check, so a refused cast costs no
                // energy; the cooldown is written last, after the effect call.
                PlayerHelper.drainForceAmount(player, getDrainAmount());
                // Passes 10, the same figure the description gives in seconds.
                PowersHandler.forceHealing(player, 10);
                LegacyHelper.setCooldown(player, getAssignedKey(player), 400);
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
        // Any class other than the three Sith ones, Jedi included, gets forceLift; getXOffset and
        // getYOffset branch on the same test.
        if(LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_warrior||LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_inquisitor || LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_assassin)
        {
        	return LegacyRegistry.dualWielding;
        } 
        else 
        {
        	return LegacyRegistry.forceLift;
        }
    }

    @Override
    public String getDescription(EntityPlayer player) 
    {
        return "Accelerates your natural healing process through meditation over 10 seconds.";
    }

    @Override
    public int getXOffset(EntityPlayer player) 
    {
    	if(LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_warrior||LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_inquisitor || LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_assassin)
        {
        	return 3;
        } 
    	else 
    	{
    		return 5;
        }
    }

    @Override
    public int getYOffset(EntityPlayer player) 
    {
    	if(LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_warrior||LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_inquisitor || LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_assassin)
        {
        	return -6;
        } 
    	else 
    	{
    		return 2;
        }
    }
	}
