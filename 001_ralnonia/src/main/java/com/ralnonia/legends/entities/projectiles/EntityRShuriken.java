/*
 * A thrown shuriken passing 5 to EntityThrownWeapon from both constructors, between the Creeper's
 * shuriken at 4 and the knife at 6.
 */
package com.ralnonia.legends.entities.projectiles;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Robin's shuriken.
 */
public class EntityRShuriken extends EntityThrownWeapon
{
    public EntityRShuriken(World world)
    {
        super(world, 5F);
    }

    public EntityRShuriken(World world, EntityLivingBase thrower, float speed)
    {
        super(world, thrower, speed, 5F);
    }
}
