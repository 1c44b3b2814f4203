package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Web bullet, shot along the shooter's look: the entity it strikes takes 2 damage and is held
 * (slowed) for 2 seconds.
 */
public class EntityWebBullet extends EntityEnemyThrowable
{
    public EntityLivingBase shootingEntity;

    public EntityWebBullet(World world)
    {
        super(world);
    }

    public EntityWebBullet(World world, EntityLivingBase shooter, float speed)
    {
        super(world, shooter, speed);
        shootingEntity = shooter;
    }

    @Override
    protected void hitEnemy(EntityLivingBase target, EntityLivingBase thrower)
    {
        DamageHelper.attack(target, thrower, LegendsDamageSource.causeCombatDamage(target, thrower, 0), 2.0F);
        LegendsEffects.addSlowness(target, 20 * 2, 2);
    }
}
