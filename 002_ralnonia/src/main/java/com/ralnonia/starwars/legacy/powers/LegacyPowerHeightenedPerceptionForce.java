/*
 * Defines the Force Perception power, registered under the name heightenedPerceptionForce and
 * given to the six Jedi and Sith legacies listed in addToLegacy, with Force Speed as its parent.
 * keyPressed drains 25 energy, sets a slot duration of 1 and a cooldown of 1000, and plays a
 * sound. execute then calls PowersHandler.heightenedPerception with a fixed strength of 2 while
 * LegacyHelper.useAbility reports the slot in use. Both methods find the slot through
 * LegacyHelper.findAbility with the registered name.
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

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerHeightenedPerceptionForce extends LegacyPower implements IForcePower
{
    /**
     * Static list shared by every instance; addToLegacy passes it to LegacyHelper once for each of
     * the six legacies.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();
    
    @Override
    public String getName()
    {
        // findAbility searches by this string, not by the display name Force Perception, so
        // getAssignedKey depends on it.
        return "heightenedPerceptionForce";
    }
    
    @Override
    public String getDisplayName()
    {
        return "Force Perception";
    }
    
    @Override
    public PowerType getType()
    {
        return PowerType.assignable;
    }
    
    @Override
    public int getRank()
    {
        return 3;
    }
    
    @Override
    public String getCost()
    {
        return "50";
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
        // This press path tests only the cooldown and energy; class weaknesses and other-ability
        // overrides are not consulted here, and a failed check sends no message.
        if(LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player)))
        {
            // For example, 24 energy against the drain of 25 ends the press with nothing changed.
            if(PlayerHelper.getForceEnergy(player) >= this.getDrainAmount())
            {
                PlayerHelper.drainForceAmount(player, this.getDrainAmount());
                LegacyHelper.setDuration(player, this.getAssignedKey(player), 1);
                LegacyHelper.setCooldown(player, this.getAssignedKey(player), 1000);
                // The force_generic sound call comes last, so it runs only after the drain,
                // duration and cooldown are set.
                player.field_70170_p.func_72956_a(player, StarWarsSounds.force_generic, 1.0F, 1.0F);
            }
        }
    }
    
    @Override
    public void execute(EntityPlayer player)
    {
        // useAbility is called first, and the weakness check then decides whether
        // heightenedPerception runs; the strength passed is fixed at 2 rather than taken from the
        // player's rank.
        if(LegacyHelper.useAbility(player, this.getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player))
        {
            PowersHandler.heightenedPerception(player, 2);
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
    public LegacyPower getParent()
    {
        return LegacyRegistry.forceSpeed;
    }
	
	public String getDescription() {
		return "You can process information at a faster rate, causing your perception of time to be slowed down. Press shift and the ability again to return to normal speed.";
	}
  
}
