/*
 * Defines the fire wielder's ring of fire, of type special with rank 2 and cost "100". A key press
 * writes duration 5, not the 1 most of these powers use, and a cooldown of 1000, but only when the
 * slot's cooldown is at its maximum. Once LegacyHelper.useAbility accepts the slot and the legacy
 * class reports false, execute calls LegendsHelper.getTarget with 50.0 and func_72956_a with
 * "sum:heatgun". It then passes a new EntityRingOfFire built from the player to func_72838_d.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.entities.projectiles.EntityRingOfFire;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerRingOfFire extends LegacyPower
{
    /**
     * Shared list; addToLegacy adds LegacyRegistry.fireWielder to it.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();
    
    @Override
    public String getName()
    {
        return "ringOfFire";
    }
    
    @Override
    public String getDisplayName()
    {
        return "Ring of Fire";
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
            LegacyHelper.setDuration(player, this.getAssignedKey(player), 5);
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
            LegendsHelper.getTarget(player, 50.0);
            // The last argument varies per call. Since nextFloat lies in [0, 1), the divisor lies
            // in [0.8, 1.2) and the result in (1.333, 2.0]; a draw of 0.5 gives 1.6 / 1.0 = 1.6.
            player.field_70170_p.func_72956_a(
                player,
                "sum:heatgun",
                1.0F,
                1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F)
            );
            // A fresh entity is built from field_70170_p and the player on every accepted use, so
            // each use yields its own ring.
            player.field_70170_p.func_72838_d(new EntityRingOfFire(player.field_70170_p, player));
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
        return "Produce a flaming ring of fire that scorches anything in its path. Does 126 " +
               "durability damage.";
    }
}
