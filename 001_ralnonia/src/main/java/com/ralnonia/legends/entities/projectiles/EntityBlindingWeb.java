/*
 * An EntityEnemyThrowable whose hitEnemy puts two timed effects on the struck target through
 * LegendsEffects, as the acid web does, but with blindness in place of poison.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.effects.LegendsEffects;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Blinding web: the entity it strikes is blinded and held (slowed) for 5 seconds.
 */
public class EntityBlindingWeb extends EntityEnemyThrowable
{
    public EntityBlindingWeb(World world)
    {
        super(world);
    }

    public EntityBlindingWeb(World world, EntityLivingBase thrower)
    {
        super(world, thrower);
    }

    @Override
    protected void hitEnemy(EntityLivingBase target, EntityLivingBase thrower)
    {
        // Both effects last 20 * 5 = 100 ticks; blindness gets 0 as its last argument and slowness
        // gets 2.
        LegendsEffects.addBlindness(target, 20 * 5, 0);
        LegendsEffects.addSlowness(target, 20 * 5, 2);
    }
}
