/*
 * A thrown weapon with no behaviour of its own: both constructors fix its damage at 5 and keep
 * EntityThrownWeapon's piercing hit.
 */
package com.ralnonia.legends.entities.projectiles;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Wing-ding, Robin's bird-shaped blade.
 */
public class EntityWingDing extends EntityThrownWeapon
{
    public EntityWingDing(World world)
    {
        super(world, 5F);
    }

    public EntityWingDing(World world, EntityLivingBase thrower, float speed)
    {
        super(world, thrower, speed, 5F);
    }
}
