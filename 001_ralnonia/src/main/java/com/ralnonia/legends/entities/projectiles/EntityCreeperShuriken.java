/*
 * A thrown shuriken passing 4 to EntityThrownWeapon from both constructors, less than the knife
 * and dagger's 6 or the spear's 8.
 */
package com.ralnonia.legends.entities.projectiles;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * The Creeper's shuriken.
 */
public class EntityCreeperShuriken extends EntityThrownWeapon
{
    public EntityCreeperShuriken(World world)
    {
        super(world, 4F);
    }

    public EntityCreeperShuriken(World world, EntityLivingBase thrower, float speed)
    {
        super(world, thrower, speed, 4F);
    }
}
