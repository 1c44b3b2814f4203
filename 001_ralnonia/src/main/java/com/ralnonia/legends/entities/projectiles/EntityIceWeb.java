package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.effects.LegendsEffects;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Ice web: the entity it strikes is frozen in place (slowed, level 5) for 5 seconds.
 */
public class EntityIceWeb extends EntityEnemyThrowable
{
    public EntityIceWeb(World world)
    {
        super(world);
    }

    public EntityIceWeb(World world, EntityLivingBase thrower)
    {
        super(world, thrower);
    }

    @Override
    protected void hitEnemy(EntityLivingBase target, EntityLivingBase thrower)
    {
        LegendsEffects.addSlowness(target, 20 * 5, 5);
    }
}
