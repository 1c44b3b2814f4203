/*
 * Thrown batarang that passes 6 to EntityThrownWeapon, like the other batarangs, and differs from
 * a plain thrown weapon only in the damage source it reports.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.management.LegendsDamageSource;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * Electric batarang.
 */
public class EntityElectricBatarang extends EntityThrownWeapon
{
    public EntityElectricBatarang(World world)
    {
        super(world, 6F);
    }

    public EntityElectricBatarang(World world, EntityLivingBase thrower, float speed)
    {
        super(world, thrower, speed, 6F);
    }

    /**
     * Hits are credited to the thrower as electric damage rather than the source
     * EntityThrownWeapon would otherwise use.
     */
    @Override
    protected DamageSource getDamageSource(EntityLivingBase target, EntityLivingBase thrower)
    {
        return LegendsDamageSource.causeElectricDamage(target, thrower, 1, true);
    }
}
