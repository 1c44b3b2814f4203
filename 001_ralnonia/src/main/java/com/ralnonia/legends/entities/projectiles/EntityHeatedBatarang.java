/*
 * Thrown batarang reporting burn damage from the thrower and, through the onHit hook, also setting
 * the struck target alight; its value of 6 matches the other batarangs.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.management.LegendsDamageSource;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * Heated batarang: it also sets the target alight for 5 seconds.
 */
public class EntityHeatedBatarang extends EntityThrownWeapon
{
    public EntityHeatedBatarang(World world)
    {
        super(world, 6F);
    }

    public EntityHeatedBatarang(World world, EntityLivingBase thrower, float speed)
    {
        super(world, thrower, speed, 6F);
    }

    @Override
    protected DamageSource getDamageSource(EntityLivingBase target, EntityLivingBase thrower)
    {
        return LegendsDamageSource.causeBurnDamage(target, thrower, 1, true);
    }

    /**
     * setFire counts in seconds, so the 5 here means 100 ticks of burning.
     */
    @Override
    protected void onHit(EntityLivingBase target)
    {
        target.func_70015_d(5);
    }
}
