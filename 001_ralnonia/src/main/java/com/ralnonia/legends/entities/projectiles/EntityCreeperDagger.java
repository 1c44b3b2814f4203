/*
 * A thrown dagger; the world-only and thrower constructors both pass 6 to EntityThrownWeapon, so a
 * rebuilt dagger matches a thrown one.
 */
package com.ralnonia.legends.entities.projectiles;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * The Creeper's dagger.
 */
public class EntityCreeperDagger extends EntityThrownWeapon
{
    public EntityCreeperDagger(World world)
    {
        super(world, 6F);
    }

    public EntityCreeperDagger(World world, EntityLivingBase thrower, float speed)
    {
        super(world, thrower, speed, 6F);
    }
}
