package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.management.DamageHelper;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * The Joker gun's "BANG" flag: the entity it strikes is knocked back.
 */
public class EntityJokerFlag extends EntityEnemyThrowable
{
    public EntityJokerFlag(World world)
    {
        super(world);
    }

    @Override
    protected void hitEnemy(EntityLivingBase target, EntityLivingBase thrower)
    {
        DamageHelper.knockback(target, thrower, 0.6);
    }
}
