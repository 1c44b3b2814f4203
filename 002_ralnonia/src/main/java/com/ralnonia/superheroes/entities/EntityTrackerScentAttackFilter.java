/*
 * Decides which entities count as targets: living mobs other than tracker scents, punching bags
 * and IStand mobs, every player, and any other living entity that isn't undead; non-living
 * entities fail.
 */
package com.ralnonia.superheroes.entities;

import com.ralnonia.legends.entities.mobs.EntityPunchingBag;
import com.ralnonia.legends.management.interfaces.IStand;
import com.ralnonia.superheroes.entities.mobs.EntityTrackerScent;

import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.player.EntityPlayer;

public final class EntityTrackerScentAttackFilter implements IEntitySelector {
    public boolean func_82704_a(final Entity entity) {
        if (entity instanceof EntityLiving) {
            if (entity instanceof EntityTrackerScent || entity instanceof EntityPunchingBag || entity instanceof IStand) {
                return false;
            }
            return true;
        }
        if (entity instanceof EntityPlayer) {
            return true;
        }
        // Reached only by entities that are neither EntityLiving nor players, so the undead check
        // never applies to ordinary mobs.
        return entity instanceof EntityLivingBase && ((EntityLivingBase) entity).func_70668_bt() != EnumCreatureAttribute.UNDEAD;
    }
}
