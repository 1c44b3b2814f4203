/*
 * Defines the vampire wolf form, an assignable power with hierarchy 2 and cost 30. A key press
 * writes duration 1 and cooldown 50 into the slot found by this power's name, but only when that
 * slot's cooldown is at its maximum. execute needs LegacyHelper.useAbility to accept that slot and
 * the legacy class to report false. Then, only when field_72995_K of field_70170_p is false, it
 * morphs the player into MorphRegistry.wolf and calls func_72956_a with "mob.wolf.howl".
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

public class LegacyPowerMorphWolf extends LegacyPower
{
    /**
     * Static and shared. getLegacies returns this very list, so changes made through it reach
     * every instance.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();
    
    @Override
    public String getName()
    {
        return "morphVampireWolf";
    }
    
    @Override
    public String getDisplayName(EntityPlayer player)
    {
        return "Wolf Form";
    }
    
    @Override
    public PowerType getType(EntityPlayer player)
    {
        return PowerType.assignable;
    }
    
    @Override
    public int getHierarchy(EntityPlayer player)
    {
        return 2;
    }
    
    @Override
    public int getCost(EntityPlayer player)
    {
        return 30;
    }
    
    @Override
    public int getAssignedKey(EntityPlayer player)
    {
        // Each call repeats the lookup by name, so a single key press resolves the slot up to four
        // times.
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
            // useAbility has already been called before this test, so whatever it does to the slot
            // still happens when field_72995_K is true and the morph and func_72956_a call are
            // skipped.
            if (!player.field_70170_p.field_72995_K)
            {
                MorphHelper.morph(player, MorphRegistry.wolf);
                player.field_70170_p.func_72956_a(player, "mob.wolf.howl", 2.0F, 1.0F);
            }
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
        return "Disguise yourself as a wolf, creating a perfect disguise. When attacking, you inflict a percent " +
               "chance of bleeding on your target but are only half as strong. However, your speed is increased " +
               "when sprinting and you can lunge at targets.";
    }
}
