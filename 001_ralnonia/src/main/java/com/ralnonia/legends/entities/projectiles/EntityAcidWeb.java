/*
 * An EntityEnemyThrowable whose only behaviour of its own is hitEnemy, which puts two timed
 * effects on the struck target through LegendsEffects.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.effects.LegendsEffects;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Acid web: the entity it strikes is poisoned and held (slowed) for 5 seconds.
 */
public class EntityAcidWeb extends EntityEnemyThrowable
{
    public EntityAcidWeb(World world)
    {
        super(world);
    }

    public EntityAcidWeb(World world, EntityLivingBase thrower)
    {
        super(world, thrower);
    }

    @Override
    protected void hitEnemy(EntityLivingBase target, EntityLivingBase thrower)
    {
        // 20 * 5 is 100 ticks for both effects; the last arguments differ, 1 for poison and 2 for
        // slowness.
        LegendsEffects.addPoison(target, 20 * 5, 1);
        LegendsEffects.addSlowness(target, 20 * 5, 2);
    }
}
