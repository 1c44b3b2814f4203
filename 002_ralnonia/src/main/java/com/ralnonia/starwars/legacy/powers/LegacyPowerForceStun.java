/*
 * Defines the Force Stun power for the three Jedi legacies. A key press checks the cooldown, class
 * weaknesses, whether Force energy is at least 25, and whether other abilities allow Force use. If
 * all pass, it drains 25 energy and sets a slot duration of 4 and a cooldown of 1000. While
 * LegacyHelper.useAbility reports that slot in use, execute calls PowersHandler.forceStun with the
 * player's legacy rank. Each method that needs the slot gets it by passing getName to
 * LegacyHelper.findAbility.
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

public class LegacyPowerForceStun extends LegacyPower implements IForcePower
{
    /**
     * One list per class, not per instance; getLegacies returns this same list object.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();
    
    @Override
    public String getName()
    {
        return "forceStun";
    }
    
    @Override
    public String getDisplayName()
    {
        return "Force Stun";
    }
    
    @Override
    public PowerType getType()
    {
        return PowerType.assignable;
    }
    
    @Override
    public int getRank()
    {
        // This is the fixed rank of the power itself, separate from the player's rank that execute
        // forwards.
        return 4;
    }
    
    @Override
    public String getCost()
    {
        return "40";
    }
    
    @Override
    public int getDrainAmount()
    {
        return 25;
    }
    
    @Override
    public int getAssignedKey(EntityPlayer player)
    {
        return LegacyHelper.findAbility(player, this.getName());
    }
    
    @Override
    public void keyPressed(EntityPlayer player)
    {
        // The cooldown must equal its maximum exactly; any other value, or an active class
        // weakness, ends the call silently.
        if(LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player))
        {
            // Energy is checked before the ability override, so a player short on energy gets the
            // weak message even when an override also applies.
            if(PlayerHelper.getForceEnergy(player) >= this.getDrainAmount())
            {
                if(PlayerHelper.canUseOtherForceAbilities(player))
                {
                    PlayerHelper.drainForceAmount(player, this.getDrainAmount());
                    LegacyHelper.setDuration(player, this.getAssignedKey(player), 4);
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
            // execute repeats the weakness check, so a weakness that appears after the press stops
            // the effect.
            PowersHandler.forceStun(player, LegacyHelper.getRank(player));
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
	
	public String getDescription() {
		return "Temporarily stun a target, slowing them down. Lasts for 10 seconds.";
	}
    
}
