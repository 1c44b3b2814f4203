package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.effects.LegendsEffects;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Slowness arrow, the stray's, shot along the shooter's look: the entity it strikes is slowed
 * (level 3) for 5 seconds.
 */
public class EntityArrowSlowness extends EntityEnemyThrowable
{
    public EntityArrowSlowness(World world)
    {
        super(world);
    }

    public EntityArrowSlowness(World world, EntityLivingBase shooter, float speed)
    {
        super(world, shooter, speed);
    }

    @Override
    protected void hitEnemy(EntityLivingBase target, EntityLivingBase thrower)
    {
        LegendsEffects.addSlowness(target, 20 * 5, 3);
    }
}
