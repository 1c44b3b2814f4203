/*
 * Defines Force Wave, a special-type power for the Jedi guardian legacy with Force Push as its
 * parent. A press that passes the cooldown, weakness, energy and override checks drains 25 energy,
 * sets the slot duration to 1 and sets its cooldown to 1000. execute later calls
 * PowersHandler.forceWave with the player's legacy rank while LegacyHelper.useAbility reports the
 * slot active. In both paths the slot index comes from LegacyHelper.findAbility with the name
 * forceWave. The owning legacies live in a static list that every instance shares.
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

public class LegacyPowerForceWave extends LegacyPower implements IForcePower 
{
    private static List<LegendsLegacy> legacies = Lists.newArrayList();
    
    @Override
    public String getName() 
    {
        return "forceWave";
    }
    
    @Override
    public String getDisplayName() 
    {
        return "Force Wave";
    }
    
    @Override
    public PowerType getType() 
    {
        return PowerType.special;
    }
    
    @Override
    public int getRank() 
    {
        return 5;
    }
    
    @Override
    public String getCost() 
    {
        // This is returned as text, unlike getDrainAmount, which is the number keyPressed actually
        // compares and drains.
        return "100";
    }
    
    @Override
    public int getDrainAmount() 
    {
        return 25;
    }
    
    @Override
    public int getAssignedKey(EntityPlayer player)
    {
        // The lookup uses the string forceWave from getName, not the display name Force Wave.
        return LegacyHelper.findAbility(player, this.getName());
    }

    @Override 
    public void keyPressed(EntityPlayer player) 
    {
        // Silent exit when the cooldown is not at its maximum or the class reports a weakness.
        if(LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player))
        {
            // For example, 20 energy against the drain of 25 sends the weak message and changes
            // nothing, while 25 energy passes this check.
            if(PlayerHelper.getForceEnergy(player) >= this.getDrainAmount()) 
            {
                if(PlayerHelper.canUseOtherForceAbilities(player))
                {
                    // Drain, duration and cooldown are written only after both the energy and
                    // override checks pass, so a refused press costs nothing.
                    PlayerHelper.drainForceAmount(player, this.getDrainAmount());
                    LegacyHelper.setDuration(player, this.getAssignedKey(player), 1);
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
            // The rank is read when execute runs, so a rank change between the press and the
            // effect is reflected here.
            PowersHandler.forceWave(player, LegacyHelper.getRank(player));
        }
    }

    @Override
    public void addToLegacy() 
    {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_guardian);
    }
    
    @Override
    public List<LegendsLegacy> getLegacies() 
    {
        return legacies;
    }
    
    @Override
    public LegacyPower getParent()
    {
        return LegacyRegistry.forcePush;
    }
    
    public String getDescription() {
        return "A more powerful version of Force Push, Force Wave affects multiple targets, severly damaging and grounding them. "
                + "As your rank increases, the move becomes more powerful. It inflicts 130 durability damage to everyone within range and its damage and range scales with your rank. "
                + "Maximum damage is 20, maximum durability damage is 140, and maximum range is 25 blocks.";
    }
    
}
