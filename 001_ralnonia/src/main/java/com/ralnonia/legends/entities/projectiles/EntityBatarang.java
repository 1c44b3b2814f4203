/*
 * An EntityThrownWeapon whose hit damage comes from a blunt-force LegendsDamageSource.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.management.LegendsDamageSource;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * Batarang.
 */
public class EntityBatarang extends EntityThrownWeapon
{
    public EntityBatarang(World world)
    {
        // Both constructors pass 6F to EntityThrownWeapon, so a batarang built from the world
        // alone gets the same value as a thrown one.
        super(world, 6F);
    }

    public EntityBatarang(World world, EntityLivingBase thrower, float speed)
    {
        super(world, thrower, speed, 6F);
    }

    @Override
    protected DamageSource getDamageSource(EntityLivingBase target, EntityLivingBase thrower)
    {
        return LegendsDamageSource.causeBluntForceDamage(target, thrower, 1, true);
    }
}
