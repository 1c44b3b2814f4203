/*
 * Adds a per-entity attack flag; its setter also returns a boolean.
 */
package com.ralnonia.legends.abilities.assignable;

import net.minecraft.world.entity.LivingEntity;

public interface IExtraAbilityData
{
    public boolean getAttack(LivingEntity entity);

    public boolean setAttack(LivingEntity entity, boolean attack, boolean change);
}
