/*
 * Defines the Force Stasis Field power. A key press pays its Force cost and arms a timed ability
 * slot. A later execute call fires PowersHandler.forceStasisField while LegacyHelper.useAbility
 * approves that slot. Both keyPressed and execute find the slot by passing getName to
 * LegacyHelper.findAbility, so that string ties the two paths together. The three Jedi legacies
 * that own this power are kept in a static list that every instance shares; addToLegacy fills it
 * and getLegacies reads it back.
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

public class LegacyPowerForceStasisField extends LegacyPower implements IForcePower
{
    /**
     * Static, so all instances share this one list; it starts empty until addToLegacy hands it to
     * LegacyHelper.addPowerToLegacy.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();
    
    @Override
    public String getName()
    {
        return "forceStasisField";
    }
    
    @Override
    public String getDisplayName()
    {
        return "Force Stasis Field";
    }
    
    @Override
    public PowerType getType()
    {
        return PowerType.assignable;
    }
    
    @Override
    public int getRank()
    {
        return 7;
    }
    
    @Override
    public String getCost()
    {
        return "50";
    }
    
    @Override
    public int getDrainAmount()
    {
        return 100;
    }
    
    @Override
    public int getAssignedKey(EntityPlayer player)
    {
        // The slot index comes from searching the player's abilities for the string that getName
        // returns, so changing that string changes which slot is found.
        return LegacyHelper.findAbility(player, this.getName());
    }
    
    @Override
    public void keyPressed(EntityPlayer player)
    {
        // The press acts only when this slot's cooldown equals its maximum and the legacy class
        // reports no weaknesses; otherwise it is dropped without any message.
        if(LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player))
        {
            // With a drain of 100, a player holding 60 energy fails here and gets the weak
            // message, while 100 or more passes.
            if(PlayerHelper.getForceEnergy(player) >= this.getDrainAmount())
            {
                if(PlayerHelper.canUseOtherForceAbilities(player))
                {
                    // Energy is drained first, then a duration of 2 and a cooldown of 1000 are
                    // written; the next press waits until getCooldown again equals getCooldownMax.
                    PlayerHelper.drainForceAmount(player, this.getDrainAmount());
                    LegacyHelper.setDuration(player, this.getAssignedKey(player), 2);
                    LegacyHelper.setCooldown(player, this.getAssignedKey(player), 1000);
                }
                else {StarWarsHelper.sendForceMessage(player, StarWarsHelper.getOverridenMessage());}
            }
            else {StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());}
        }
    }
    
    @Override
    public void execute(EntityPlayer player)
    {
        if(LegacyHelper.useAbility(player, this.getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player))
        {
            // The strength passed is the player's legacy rank, not this power's fixed getRank of
            // 7.
            PowersHandler.forceStasisField(player, LegacyHelper.getRank(player));
        }
    }

    @Override
    public void addToLegacy()
    {
    	LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_guardian);
    	LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_consular);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_sentinel);
    }
    
    @Override
    public List<LegendsLegacy> getLegacies()
    {
        return legacies;
    }
    
    @Override
    public LegacyPower getParent()
    {
        return LegacyRegistry.forceStun;
    }
	
	public String getDescription() {
		return "A more advanced version of Force Stasis, Force Stasis Field allows you to completely freeze multiple targets in place for 10 seconds.";
	}
}
