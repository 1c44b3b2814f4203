/*
 * Flechette with no splash radius set, so its hit reaches only the entity it strikes;
 * EntityEnemyThrowable filters out the thrower, guildmates and same-alignment mobs before hitEnemy
 * runs.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.effects.LegendsEffects;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Tranquilizer flechette: the entity it strikes is slowed (level 3) and fatigued for 5 seconds.
 */
public class EntityFlechetteTranquilizer extends EntityEnemyThrowable
{
    public EntityFlechetteTranquilizer(World world)
    {
        super(world);
    }

    /**
     * Without a speed argument the flechette keeps EntityThrowable's own launch instead of the
     * speed * 1.5 scaling.
     */
    public EntityFlechetteTranquilizer(World world, EntityLivingBase thrower)
    {
        super(world, thrower);
    }

    @Override
    protected void hitEnemy(EntityLivingBase target, EntityLivingBase thrower)
    {
        LegendsEffects.addSlowness(target, 20 * 5, 3);
        LegendsEffects.addFatigue(target, 20 * 5, 1);
    }
}
