/*
 * Defines the vampire's demonic form, an assignable power of rank 4 whose cost is given as the
 * string "100". A key press writes duration 1 and cooldown 50, but only when the slot's cooldown
 * is at its maximum. Once LegacyHelper.useAbility accepts the slot and the legacy class reports
 * false, execute morphs the player into MorphRegistry.vampireBeast. It then calls func_72956_a
 * with "mob.bat.takeoff", 3.0F and 0.7F.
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

public class LegacyPowerMorphVampireBeast extends LegacyPower
{
    /**
     * One list shared by all instances; addToLegacy adds LegacyRegistry.vampire to it through
     * LegacyHelper.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();
    
    @Override
    public String getName()
    {
        return "morphVampireBeast";
    }
    
    @Override
    public String getDisplayName()
    {
        return "Demonic Form";
    }
    
    @Override
    public PowerType getType()
    {
        return PowerType.assignable;
    }
    
    @Override
    public int getRank()
    {
        return 4;
    }
    
    @Override
    public String getCost()
    {
        // The cost is held as text, not a number, so it cannot take part in arithmetic without
        // first being parsed.
        return "100";
    }
    
    @Override
    public int getAssignedKey(EntityPlayer player)
    {
        return LegacyHelper.findAbility(player, this.getName());
    }
    
    @Override
    public void keyPressed(EntityPlayer player)
    {
        // Any cooldown value other than the maximum leaves the slot's duration and cooldown
        // untouched.
        if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(
            player,
            this.getAssignedKey(player)
        )
        )
        {
            LegacyHelper.setDuration(player, this.getAssignedKey(player), 1);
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
            MorphHelper.morph(player, MorphRegistry.vampireBeast);
            // This call sits after the morph, in the same guarded branch, so a refused use skips
            // it too.
            player.field_70170_p.func_72956_a(player, "mob.bat.takeoff", 3.0F, 0.7F);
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
    public String getDescription()
    {
        return "Morph into your final form, the ultimate blood-sucking murder machine.";
    }
}
