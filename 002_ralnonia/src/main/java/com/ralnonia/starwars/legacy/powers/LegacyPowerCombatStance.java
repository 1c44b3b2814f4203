/*
 * Provides a customizable, zero-cost rank 1 power whose key press steps the player's combat stance
 * number forward by one, wrapping from 10 back to 0. Execute is left empty. The stance value is
 * read and written through PlayerHelper, so the only state this class holds is the static legacies
 * list, which addToLegacy fills for three Jedi and three Sith legacies and getLegacies hands back.
 */
package com.ralnonia.starwars.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.PlayerHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerCombatStance extends LegacyPower
{
    /**
     * Static, so every instance of this class shares one list; addToLegacy and getLegacies both
     * work on it.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();
    
    @Override
    public String getName()
    {
        return "lightsaberCombatStance";
    }
    
    @Override
    public String getDisplayName()
    {
        return "Combat Stance";
    }
    
    @Override
    public PowerType getType()
    {
        return PowerType.customizable;
    }
    
    @Override
    public int getRank()
    {
        return 1;
    }
    
    @Override
    public String getCost()
    {
        return "0";
    }
    
    @Override
    public int getAssignedKey(EntityPlayer player)
    {
        // The slot is found by passing getName's string to LegacyHelper.findAbility, not by
        // passing this object.
        return LegacyHelper.findAbility(player, this.getName());
    }
    
    @Override
    public void keyPressed(EntityPlayer player)
    {
        // Each branch re-reads the stance and raises it by one: 0 becomes 1, and so on up to 9
        // becoming 10, while 10 wraps to 0, so eleven presses return to the start. Only one branch
        // of the else-if chain runs, so a press moves exactly one step. A stored value outside 0
        // to 10 matches no branch and the press changes nothing.
        if(PlayerHelper.getCombatStance(player) == 0)
        {
            PlayerHelper.setCombatStance(player, 1);
        }
        else if(PlayerHelper.getCombatStance(player) == 1)
        {
            PlayerHelper.setCombatStance(player, 2);
        }
        else if(PlayerHelper.getCombatStance(player) == 2)
        {
            PlayerHelper.setCombatStance(player, 3);
        }
        else if(PlayerHelper.getCombatStance(player) == 3)
        {
            PlayerHelper.setCombatStance(player, 4);
        }
        else if(PlayerHelper.getCombatStance(player) == 4)
        {
            PlayerHelper.setCombatStance(player, 5);
        }
        else if(PlayerHelper.getCombatStance(player) == 5)
        {
            PlayerHelper.setCombatStance(player, 6);
        }
        else if(PlayerHelper.getCombatStance(player) == 6)
        {
            PlayerHelper.setCombatStance(player, 7);
        }
        else if(PlayerHelper.getCombatStance(player) == 7)
        {
            PlayerHelper.setCombatStance(player, 8);
        }
        else if(PlayerHelper.getCombatStance(player) == 8)
        {
            PlayerHelper.setCombatStance(player, 9);
        }
        else if(PlayerHelper.getCombatStance(player) == 9)
        {
            PlayerHelper.setCombatStance(player, 10);
        }
        else if(PlayerHelper.getCombatStance(player) == 10)
        {
            PlayerHelper.setCombatStance(player, 0);
        }
    }

    /**
     * Empty, because the stance changes only on a key press and this power has no per-tick work.
     */
    @Override
    public void execute(EntityPlayer player)
    {
        
    }
    
    @Override
    public void addToLegacy()
    {
        // Six legacies get this power, each added through the same helper with the shared static
        // list.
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
        // Returns the static list itself, not a copy, so a caller that changes it changes it for
        // every instance.
        return legacies;
    }
    
    @Override
    public String getDescription()
    {
        //@formatter:off
        String desc = "Cycles through 9 lightsaber combat stances to set to player.\n\n"
        + "It doesn't have to stay in your loadout. Unassign when changed to your liking.";
      //@formatter:on
        return desc;
    }
}
