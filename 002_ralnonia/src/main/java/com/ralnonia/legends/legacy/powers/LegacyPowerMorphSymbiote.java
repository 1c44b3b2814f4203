/*
 * Defines the symbiote transformation, a free assignable power of hierarchy 1. A key press sets
 * duration 1 and cooldown 50, but only when the slot's cooldown is at its maximum. execute morphs
 * the player into MorphRegistry.symbiote once LegacyHelper.useAbility accepts the slot and the
 * legacy class reports false. Unlike mist form, no already-morphed check guards the press.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.morph.MorphHelper;
import com.ralnonia.legends.morph.MorphRegistry;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerMorphSymbiote extends LegacyPower
{
    /**
     * Static, so every instance shares it. addToLegacy fills it against LegacyRegistry.symbiote.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();
    
    @Override
    public String getName()
    {
        return "morphSymbiote";
    }
    
    @Override
    public String getDisplayName(EntityPlayer player)
    {
        return "Transformation";
    }
    
    @Override
    public PowerType getType(EntityPlayer player)
    {
        return PowerType.assignable;
    }
    
    @Override
    public int getHierarchy(EntityPlayer player)
    {
        return 1;
    }
    
    @Override
    public int getCost(EntityPlayer player)
    {
        // This power costs nothing.
        return 0;
    }
    
    @Override
    public int getAssignedKey(EntityPlayer player)
    {
        // The slot is looked up by the name from getName, so renaming the power changes which slot
        // every cooldown and duration call reads and writes.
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
            // This cooldown of 50 is far shorter than mist form's 800, so the transformation can
            // be pressed again much sooner.
            LegacyHelper.setCooldown(player, this.getAssignedKey(player), 50);
        }
    }
    
    @Override
    public void execute(EntityPlayer player)
    {
        if (LegacyHelper.useAbility(player, this.getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(
            player
        ))
        {
            // Only the morph happens here; no func_72956_a call follows it, unlike in the beast
            // and wolf forms.
            MorphHelper.morph(player, MorphRegistry.symbiote);
        }
    }
    
    @Override
    public void addToLegacy()
    {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.symbiote);
    }
    
    @Override
    public List<LegendsLegacy> getLegacies()
    {
        return legacies;
    }
    
    @Override
    public String getDescription(EntityPlayer player)
    {
        return "Let your symbiote take over, transforming and activating your powers.";
    }
}
