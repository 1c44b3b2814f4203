/*
 * Defines Force Jump, a passive power. keyPressed does nothing, and execute calls
 * PowersHandler.forceJump with 1 whenever the player's legacy is active, this power is learned and
 * the class reports no weakness. It costs no force energy and sets no cooldown. It is registered
 * with all six Jedi and Sith legacies through a shared static list. Its parent is forceSight for
 * every class, while its offsets differ between the three Sith classes and the rest.
 */
package com.ralnonia.starwars.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.interfaces.IForcePower;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerForceJump extends LegacyPower implements IForcePower {

    /**
     * Shared across instances; addToLegacy appends to it and getLegacies returns it directly.
     */
    private static List<LegendsLegacy> legacies = Lists.<LegendsLegacy>newArrayList();
    
    public LegacyPowerForceJump() 
    {
        
    }

    @Override
    public String getName() 
    {
        return "forceJump";
    }

    @Override
    public String getDisplayName(EntityPlayer player) 
    {
        return "Force Jump";
    }

    @Override
    public PowerType getType(EntityPlayer player) 
    {
        return PowerType.passive;
    }

    @Override
    public int getCost(EntityPlayer player) 
    {
        return 10;
    }

    @Override
    public int getDrainAmount() 
    {
        // Zero, and nothing in this class compares against or spends this value.
        return 0;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) 
    {
        return LegacyHelper.findAbility(player, getName());
    }

    /**
     * Empty: this power acts only through execute.
     */
    @Override
    public void keyPressed(EntityPlayer player) 
    {
    }

    @Override
    public void execute(EntityPlayer player) 
    {
        // All three conditions are rechecked on every call, so unlearning the power or gaining a
        // weakness stops the effect from the next call on, with no other cleanup here.
        if(LegacyHelper.isActive(player) && LegacyHelper.hasLearnedPower(player, this) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player))
        {
            PowersHandler.forceJump(player, 1);
        }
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
    	// Unlike the offsets below, the parent does not depend on the player's class.
    	return LegacyRegistry.forceSight;
    }

    @Override
    public String getDescription(EntityPlayer player) 
    {
        return "Augments your speed by channeling the Force through your legs.";
    }

    @Override
    public int getXOffset(EntityPlayer player) 
    {
    	// Sith classes get -7, 4; every other class, including any Jedi class, gets -2, 3.
    	if(LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_warrior||LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_inquisitor || LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_assassin)
        {
        	return -7;
        } 
    	else 
    	{
    		return -2;
        }
    }

    @Override
    public int getYOffset(EntityPlayer player) 
    {
    	if(LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_warrior||LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_inquisitor || LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_assassin)
        {
        	return 4;
        } 
    	else 
    	{
    		return 3;
        }
    }
}
