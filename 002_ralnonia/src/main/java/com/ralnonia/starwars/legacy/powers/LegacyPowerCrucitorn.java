/*
 * Implements an assignable rank 9 Force power for the Jedi sentinel legacy that a key press arms
 * and execute then applies. keyPressed checks readiness and Force energy, drains 10 energy, and
 * writes a duration of 2 and a cooldown of 800 to the player's assigned key slot. When
 * LegacyHelper.useAbility reports that slot in use and the class weakness is off, execute hands
 * the work to PowersHandler.crucitorn with the player's legacy rank. Per-player state lives in
 * LegacyHelper and PlayerHelper, and the class itself holds only its static legacies list.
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

public class LegacyPowerCrucitorn extends LegacyPower implements IForcePower
{
    private static List<LegendsLegacy> legacies = Lists.newArrayList();
    
    @Override
    public String getName()
    {
        return "crucitorn";
    }
    
    @Override
    public String getDisplayName()
    {
        return "Crucitorn";
    }
    
    @Override
    public PowerType getType()
    {
        return PowerType.assignable;
    }
    
    @Override
    public int getRank()
    {
        return 9;
    }
    
    @Override
    public String getCost()
    {
        // getCost's "50" is a separate value from the 10 that keyPressed drains on each use.
        return "50";
    }
    
    @Override
    public int getDrainAmount()
    {
        return 10;
    }
    
    @Override
    public int getAssignedKey(EntityPlayer player)
    {
        return LegacyHelper.findAbility(player, this.getName());
    }
    
    @Override
    public void keyPressed(EntityPlayer player)
    {
        // Goes ahead only when the slot's cooldown equals its maximum and the legacy class
        // weakness check is false. Any other cooldown value ignores the press and sends no
        // message.
        if(LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player))
        && !LegacyHelper.getLegacyClass(player).getWeaknesses(player))
        {
            // Energy of exactly 10 is enough; with 9 the player gets the weak message instead.
            if(PlayerHelper.getForceEnergy(player) >= this.getDrainAmount())
            {
                if(PlayerHelper.canUseOtherForceAbilities(player))
                {
                    // The drain, duration and cooldown happen only together, so a refused use
                    // costs no energy and starts no cooldown.
                    PlayerHelper.drainForceAmount(player, this.getDrainAmount());
                    
                    LegacyHelper.setDuration(player, this.getAssignedKey(player), 2);
                    LegacyHelper.setCooldown(player, this.getAssignedKey(player), 800);
                }
                else 
                {
                   StarWarsHelper.sendForceMessage(player, StarWarsHelper.getOverridenMessage());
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
        // The weakness is tested again here, so if it turns on after the press, the effect is
        // blocked.
        if(LegacyHelper.useAbility(player, this.getAssignedKey(player))
        && !LegacyHelper.getLegacyClass(player).getWeaknesses(player))
        {
            PowersHandler.crucitorn(player, LegacyHelper.getRank(player));
        }
    }
    
    @Override
    public void addToLegacy()
    {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_sentinel);
    }
    
    @Override
    public List<LegendsLegacy> getLegacies()
    {
        return legacies;
    }
    
    @Override
    public String getDescription()
    {
        //@formatter:off
        String desc = "Alter the pain tolerance of a target, making minor scratches feel like deep wounds. When applied, the target takes double durability damage for 10 seconds.";
      //@formatter:on
        return desc;
    }
}
