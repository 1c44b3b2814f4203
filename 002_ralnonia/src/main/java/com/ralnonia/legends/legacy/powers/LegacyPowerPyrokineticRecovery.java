/*
 * Defines the fire wielder's passive lava recovery, rank 4 with cost "50" and no key. execute
 * needs the legacy class to report false and LegendsMathHelper.isInLava to accept the player; it
 * then calls LegendsAbilities.regeneration with 5. Armor repair through
 * DamageHelper.repairArmorOvertime needs three more conditions: an active legacy, a worn legacy
 * suit and an active fire embodiment ability.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsMathHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerPyrokineticRecovery extends LegacyPower
{
    /**
     * Shared list that addToLegacy fills with LegacyRegistry.fireWielder.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();
    
    @Override
    public String getName()
    {
        return "pyrokineticRecovery";
    }
    
    @Override
    public String getDisplayName()
    {
        return "Pyrokinetic Recovery";
    }
    
    @Override
    public PowerType getType()
    {
        return PowerType.passive;
    }
    
    @Override
    public int getRank()
    {
        return 4;
    }
    
    @Override
    public String getCost()
    {
        return "50";
    }
    
    @Override
    public int getAssignedKey(EntityPlayer player)
    {
        // Returns 0 rather than a slot found by name, and keyPressed is empty, so nothing binds
        // this power to a key.
        return 0;
    }
    
    @Override
    public void keyPressed(EntityPlayer player)
    {
    
    }
    
    @Override
    public void execute(EntityPlayer player)
    {
        if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player) && LegendsMathHelper.isInLava(player))
        {
            // Regeneration is given on every qualifying call, whether or not the repair conditions
            // below hold.
            LegendsAbilities.regeneration(player, 5);
            
            if (LegacyHelper.isActive(player) && LegacyHelper.isPlayerWearingLegacySuit(player) && AbilityHelper.isAbilityActive(
                player,
                Ability.fireEmbodiment
            ))
            {
                // The third argument is true only when getTicks is a multiple of 100: 300 gives
                // true, while 301 through 399 give false.
                DamageHelper.repairArmorOvertime(player, 1, LegendsHelper.getTicks(player) % 100 == 0);
            }
        }
    }
    
    @Override
    public void addToLegacy()
    {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.fireWielder);
    }
    
    @Override
    public List<LegendsLegacy> getLegacies()
    {
        return legacies;
    }
    
    @Override
    public String getDescription()
    {
        return "Rest in lava to rejuvenate yourself, healing health and repairing durability. Gives " +
               "regeneration 5 and repairs 1 durability every 5 seconds. Must be in Fire " +
               "Embodiment form.";
    }
}
