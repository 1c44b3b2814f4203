/*
 * Defines Force Insanity, a stagger-type power given only to the sith_inquisitor legacy. A key
 * press that clears its gates spends 100 force energy, calls PowersHandler.forceInsanity with 1
 * and sets a 1000 cooldown on the bound key. Its parent is forceFear, and it returns the same
 * fixed -5, -7 offsets as Force Horror, which goes to the other two Sith legacies instead.
 * Messages for lack of energy or an override come from StarWarsHelper; the earlier gates fail
 * silently.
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

public class LegacyPowerForceInsanity extends LegacyPower implements IForcePower {

    /**
     * Class-wide list filled by addToLegacy with one legacy and returned as is by getLegacies.
     */
    private static List<LegendsLegacy> legacies = Lists.<LegendsLegacy>newArrayList();
    
    public LegacyPowerForceInsanity() 
    {
        
    }

    @Override
    public String getName() 
    {
        return "forceInsanity";
    }

    @Override
    public String getDisplayName(EntityPlayer player) 
    {
        return "Force Insanity";
    }

    @Override
    public PowerType getType(EntityPlayer player) 
    {
        return PowerType.stagger;
    }

    @Override
    public int getCost(EntityPlayer player) 
    {
        return 40;
    }

    @Override
    public int getDrainAmount() 
    {
        // Highest drain of the powers in this document; the energy test in keyPressed compares
        // against it.
        return 100;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) 
    {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) 
    { 
        // getAssignedKey is resolved twice here, once for the current cooldown and once for the
        // maximum, both by this power's name.
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player))
        {
            if(PlayerHelper.isUsingForce(player) || PlayerHelper.isUsingLightsaberMove(player)) 
            {
                return;
            }
            // Example: a player with 99 energy fails, gets the weak message, and no drain or
            // cooldown happens; a player with 100 passes on to the override check.
            if(PlayerHelper.getForceEnergy(player) >= getDrainAmount()) 
            {
                if(!PlayerHelper.canUseOtherForceAbilities(player)) 
                {
                    StarWarsHelper.sendForceMessage(player, StarWarsHelper.getOverridenMessage());
                    return;
                }
                // The drain precedes the effect, and the cooldown of 1000 is set only once both
                // have run.
                PlayerHelper.drainForceAmount(player, getDrainAmount());
                PowersHandler.forceInsanity(player, 1);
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
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_inquisitor);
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
        return "The most powerful variant of Force Fear, Force Insanity spreads beyond the effects of Force Horror, increasing the range and severity of the attack. Deals 10 damage to everyone in a 20 block radius, disorienting them in the process. Grants Terror 20 for 15 seconds, staggering targets for 5 seconds.";
    }

    @Override
    public int getXOffset(EntityPlayer player) 
    {
        return -5;
    }

    @Override
    public int getYOffset(EntityPlayer player) 
    {
        return -7;
    }
	}
