/*
 * Tracks which boss a player is fighting by storing the boss's func_145782_y() value in the
 * player's property 52. It reads that value through LegendsProperties and writes it through
 * LegendsPropertyModifier. Only one boss per player is kept, so hitting a different boss
 * overwrites the earlier one.
 */
package com.ralnonia.legends.management.bosses;

import com.ralnonia.legends.management.interfaces.IBoss;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.management.properties.LegendsPropertyModifier;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class LegendsBossHelper 
{
    public static boolean isFightingBoss(EntityPlayer player, EntityLivingBase entity)
    {
        // True only when the stored value equals this entity's func_145782_y() result.
        return LegendsProperties.getInt(player, 52) == entity.func_145782_y();
    }
    
    public static void addAttackingPlayer(Entity attackingEntity, EntityPlayer player)
    {
        if (attackingEntity instanceof EntityLivingBase)
        {
            EntityLivingBase entity = (EntityLivingBase)attackingEntity;
            // The IBoss check is repeated here, so callers other than the event handler also
            // record bosses only.
            if (entity instanceof IBoss)
            {
                // The write is skipped when the stored value already matches, so repeated hits on
                // the same boss do not set it again.
                if (!isFightingBoss(player, entity))
                {
                    LegendsPropertyModifier.set(player, 52, entity.func_145782_y());
                }
            }
        }
    }
}
