/*
 * Orders entities by their squared distance from one fixed reference entity. A target whose height
 * times width exceeds 1 has its distance divided by that product, so large targets rank nearer.
 * For example, a 2 by 1 target at squared distance 16 compares as 8. Both arguments are cast to
 * Entity, so any other type fails.
 */
package com.ralnonia.legends.entities.mobs;

import java.util.Comparator;

import net.minecraft.entity.Entity;

public class CreatureTargetSorter implements Comparator
{
    final private Entity theEntity;

    public CreatureTargetSorter(Entity entity) {
        this.theEntity = entity;
    }

    // Squared distance, scaled down by the target's size when it is larger than one
    public int compareDistanceSq(Entity target1, Entity target2) {
        double weight = 0.0f;
        double distance1 = this.theEntity.func_70068_e(target1);
        weight = target1.field_70131_O * target1.field_70130_N;
        if (weight > 1.0f)
            distance1 /= weight;

        double distance2 = this.theEntity.func_70068_e(target2);
        weight = target2.field_70131_O * target2.field_70130_N;
        if (weight > 1.0f)
            distance2 /= weight;

        // A smaller adjusted distance sorts first, and equal distances return 0.
        return distance1 > distance2 ? 1 : (distance1 < distance2 ? -1 : 0);
    }

    @Override
    public int compare(Object target1, Object target2) {
        return this.compareDistanceSq((Entity)target1, (Entity)target2);
    }
}
