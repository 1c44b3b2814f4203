/*
 * Defines the vampire mist-form power. A key press writes a duration of 1 and a cooldown of 800
 * into the slot found by this power's name, but only when that slot's cooldown is at its maximum
 * and the player is not morphed. execute then calls PowersHandler.mistForm with 10 ticks, but only
 * if LegacyHelper.useAbility accepts that slot and the player's legacy class reports false.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.morph.MorphHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerMorphMist extends LegacyPower
{
    /**
     * Static, so every instance shares it. addToLegacy fills it through LegacyHelper, and
     * getLegacies hands back this same list object rather than a copy.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();
    
    @Override
    public String getName()
    {
        return "morphVampireMist";
    }
    
    @Override
    public String getDisplayName(EntityPlayer player)
    {
        return "Mist Form";
    }
    
    @Override
    public PowerType getType(EntityPlayer player)
    {
        return PowerType.assignable;
    }
    
    @Override
    public int getHierarchy(EntityPlayer player)
    {
        return 3;
    }
    
    @Override
    public int getCost(EntityPlayer player)
    {
        return 50;
    }
    
    @Override
    public int getAssignedKey(EntityPlayer player)
    {
        return LegacyHelper.findAbility(player, this.getName());
    }
    
    @Override
    public void keyPressed(EntityPlayer player)
    {
        // The press does nothing unless the slot's current cooldown equals its maximum; any other
        // value leaves the slot untouched.
        if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(
            player,
            this.getAssignedKey(player)
        )
        )
        {
            // A player who is already morphed cannot start mist form, and the slot's duration and
            // cooldown stay as they were.
            if (!MorphHelper.isMorphed(player))
            {
                LegacyHelper.setDuration(player, this.getAssignedKey(player), 1);
                LegacyHelper.setCooldown(player, this.getAssignedKey(player), 800);
            }
        }
    }
    
    @Override
    public void execute(EntityPlayer player)
    {
        // Both checks use the slot resolved by name. The effect runs only here; keyPressed only
        // writes the slot's duration and cooldown.
        if (LegacyHelper.useAbility(player, this.getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(
            player
        ))
        {
            int ticks = 10;
            PowersHandler.mistForm(player, ticks);
        }
    }
    
    @Override
    public void addToLegacy()
    {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vampire);
    }
    
    @Override
    public List<LegendsLegacy> getLegacies()
    {
        return legacies;
    }
    
    @Override
    public String getDescription(EntityPlayer player)
    {
        return "Turn into mist, allowing yourself to blind others and vanish. When in this form, you are immune " +
               "to damage but can't inflict any yourself. Lasts for 10 seconds.";
    }
}
