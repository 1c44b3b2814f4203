/*
 * Defines the Force Storm power, a special-type power with Force Lightning as its parent.
 * keyPressed spends 50 Force energy and sets a duration and cooldown on the slot found by name.
 * execute then calls PowersHandler.forceStorm while LegacyHelper.useAbility reports that slot
 * active. Only the Sith inquisitor legacy is given this power.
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

public class LegacyPowerForceStorm extends LegacyPower implements IForcePower
{
    /**
     * Static, so one list of owning legacies serves every instance; addToLegacy passes it to
     * LegacyHelper together with the inquisitor entry.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName()
    {
        return "forceStorm";
    }

    @Override
    public String getDisplayName()
    {
        return "Force Storm";
    }

    @Override
    public PowerType getType()
    {
        return PowerType.special;
    }

    @Override
    public int getRank()
    {
        return 9;
    }

    @Override
    public String getCost()
    {
        return "100";
    }

    @Override
    public int getDrainAmount()
    {
        return 50;
    }

    @Override
    public int getAssignedKey(EntityPlayer player)
    {
        // Both keyPressed and execute rely on this lookup, which matches on the string forceStorm
        // returned by getName.
        return LegacyHelper.findAbility(player, this.getName());
    }

    @Override
    public void keyPressed(EntityPlayer player)
    {
        // When the cooldown differs from its maximum, or the class weakness check is true, nothing
        // happens and no message is sent.
        if(LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player))
        {
            // For example, with 49 energy the 50-point drain is refused and the weak message is
            // sent; at 50 the press proceeds.
            if(PlayerHelper.getForceEnergy(player) >= this.getDrainAmount())
            {
                // Enough energy is not sufficient: if other abilities block Force use, the
                // overridden message is sent and no energy is spent.
                if(PlayerHelper.canUseOtherForceAbilities(player))
                {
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
            // The strength argument is fixed at 5, so the player's rank does not change it here.
            PowersHandler.forceStorm(player, 5);
        }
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
    public LegacyPower getParent()
    {
        return LegacyRegistry.forceLightning;
    }
	
	public String getDescription() {
		return "Create a storm of electrical energy, zapping everything in the remote area. Deals around 130 durability damage to everyone within the range. The higher your rank, the greater the range and damage the attack does. Targets are also grounded for 10 seconds.";
	}
    
}
