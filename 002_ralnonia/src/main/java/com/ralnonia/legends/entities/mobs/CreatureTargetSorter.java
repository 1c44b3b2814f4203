/*
 * Orders entities for sorting by the func_70068_e value that the entity given at construction
 * reports for each, lowest first.
 */
package com.ralnonia.legends.entities.mobs;

import java.util.Comparator;

import net.minecraft.entity.Entity;

public class CreatureTargetSorter implements Comparator
{
    /** The entity that is being compared to potential targets. */
    private Entity theEntity;

    public CreatureTargetSorter(Entity entity)
    {
        this.theEntity = entity;
    }

    public int compareDistanceSq(Entity target1, Entity target2)
    {	
        double weight = 0;
        double distance1 = this.theEntity.func_70068_e(target1);
        // The value is divided by field_70131_O times field_70130_N only when that product exceeds
        // 1. For example, 2 times 1.5 gives 3, so a raw 12 becomes 4, while a product of 0.8
        // leaves the value as is.
        weight = target1.field_70131_O*target1.field_70130_N;
        if (weight>1.0D)
        {
        	distance1 = distance1/weight;
        }
        double distance2 = this.theEntity.func_70068_e(target2);
        weight = target2.field_70131_O*target2.field_70130_N;
        if (weight>1.0D)
        {
        	distance2 = distance2/weight;
        }
        return distance1 < distance2 ? -1 : (distance1 > distance2 ? 1 : 0);
    }

    public int compare(Object p_compare_1_, Object p_compare_2_)
    {
         return this.compareDistanceSq((Entity)p_compare_1_, (Entity)p_compare_2_);
    }
}
