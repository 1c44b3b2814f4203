/*
 * Implements a hold-driven crystal harvesting power that drains no Force energy and is given to
 * all six Jedi and Sith legacies. Each onHold call writes a duration of 2 to the player's assigned
 * slot. Execute calls PowersHandler.harvestCrystal with 1 whenever LegacyHelper.useAbility reports
 * that slot in use, and keyPressed is empty. getParent points to forceSight, and this power is the
 * parent that the corrupt and cleanse crystal powers return.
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

public class LegacyPowerCrystalHarvesting extends LegacyPower implements IForcePower
{
    private static List<LegendsLegacy> legacies = Lists.newArrayList();
    
    @Override
    public String getName()
    {
        return "crystalHarvesting";
    }
    
    @Override
    public String getDisplayName()
    {
        return "Crystal Harvest";
    }
    
    @Override
    public PowerType getType()
    {
        return PowerType.assignable;
    }
    
    @Override
    public int getRank()
    {
        return 1;
    }
    
    @Override
    public String getCost()
    {
        return "12";
    }
    
    @Override
    public int getDrainAmount()
    {
        // Zero, so unlike the other two crystal powers, onHold makes no energy check and no drain.
        return 0;
    }
    
    @Override
    public int getAssignedKey(EntityPlayer player)
    {
        return LegacyHelper.findAbility(player, this.getName());
    }
    
    @Override
    public void keyPressed(EntityPlayer player)
    {
        
    }
    
    @Override
    public void onHold(EntityPlayer player)
    {
        // Renewed with 2 on every hold call, with no energy or cooldown check, so holding the key
        // is the only requirement this class adds.
        LegacyHelper.setDuration(player, this.getAssignedKey(player), 2);
    }
    
    @Override
    public void execute(EntityPlayer player)
    {        
        if(LegacyHelper.useAbility(player, this.getAssignedKey(player)))
        {
            // The argument is a fixed 1, not the player's rank.
            PowersHandler.harvestCrystal(player, 1);
        }
    }
    
    @Override
    public void addToLegacy()
    {
        // All six legacies get this power, each through the shared static list.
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
        return LegacyRegistry.forceSight;
    }

    
    /**
     * The ten blank-line pieces in the description push its last sentence well below the rest of
     * the text.
     */
    @Override
    public String getDescription()
    {
        //@formatter:off
        String desc = "Bond with a Kyber Crystal, allowing you to harvest it."
        + " There is a long cooldown in between harvesting crystals so "
        + "choose wisely! Hold when right-clicking desired crystal. \n"
        + "\n"
        + "\n"
        + "\n"
        + "\n"
        + "\n"
        + "\n"
        + "\n"
        + "\n"
        + "\n"
        + "\n"
        + "It doesn't have to stay in your loadout. Unassign once you obtain your crystal.";
      //@formatter:on
        return desc;
    }
}
