package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.management.DamageHelper;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Impact web: the entity it strikes is knocked back and held (slowed) for 3 seconds.
 */
public class EntityImpactWeb extends EntityEnemyThrowable
{
    public EntityLivingBase shootingEntity;
    /** The entity the web struck, or null before it strikes one. */
    public Entity entity;

    public EntityImpactWeb(World world)
    {
        super(world);
    }

    public EntityImpactWeb(World world, EntityLivingBase thrower)
    {
        super(world, thrower);
        shootingEntity = thrower;
    }

    @Override
    protected void hitLiving(EntityLivingBase target, EntityLivingBase thrower)
    {
        entity = target;
        super.hitLiving(target, thrower);
    }

    @Override
    protected void hitEnemy(EntityLivingBase target, EntityLivingBase thrower)
    {
        DamageHelper.knockback(target, thrower, 0.8);
        LegendsEffects.addSlowness(target, 20 * 3, 2);
    }
}
