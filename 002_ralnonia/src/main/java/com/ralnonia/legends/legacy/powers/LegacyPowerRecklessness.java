/*
 * Defines the kryptonian recklessness power, of type special with rank 2 and cost "100". A key
 * press writes duration 1 and a cooldown of 1000, but only when the slot's cooldown is at its
 * maximum; that cooldown matches ring of fire's and exceeds mist form's 800. execute calls
 * PowersHandler.recklessness with 10 ticks once LegacyHelper.useAbility accepts the slot and the
 * legacy class reports false.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerRecklessness extends LegacyPower
{
    /**
     * Static and shared; addToLegacy puts LegacyRegistry.kryptonian in it through LegacyHelper.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();
    
    @Override
    public String getName()
    {
        return "recklessness";
    }
    
    @Override
    public String getDisplayName()
    {
        return "Recklessness";
    }
    
    @Override
    public PowerType getType()
    {
        return PowerType.special;
    }
    
    @Override
    public int getRank()
    {
        return 2;
    }
    
    @Override
    public String getCost()
    {
        return "100";
    }
    
    @Override
    public int getAssignedKey(EntityPlayer player)
    {
        // The slot is looked up by name, so even this special power needs a slot holding
        // "recklessness" for its cooldown and duration to be read.
        return LegacyHelper.findAbility(player, this.getName());
    }
    
    @Override
    public void keyPressed(EntityPlayer player)
    {
        if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(
            player,
            this.getAssignedKey(player)
        )
        )
        {
            LegacyHelper.setDuration(player, this.getAssignedKey(player), 1);
            LegacyHelper.setCooldown(player, this.getAssignedKey(player), 1000);
        }
    }
    
    @Override
    public void execute(EntityPlayer player)
    {
        if (LegacyHelper.useAbility(player, this.getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(
            player
        ))
        {
            // Only this value reaches PowersHandler.recklessness; the damage figure in the
            // description is not computed in this class.
            int ticks = 10;
            PowersHandler.recklessness(player, ticks);
        }
    }
    
    @Override
    public void addToLegacy()
    {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.kryptonian);
    }
    
    @Override
    public List<LegendsLegacy> getLegacies()
    {
        return legacies;
    }
    
    @Override
    public String getDescription()
    {
        return "Still trying to control your power, you furiously attack, destroying everything in " +
               "your path. When at your max potential, you inflict around 143 durability damage.";
    }
}
