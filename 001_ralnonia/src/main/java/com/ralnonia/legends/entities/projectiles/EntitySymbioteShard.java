/*
 * A thrown weapon with no behaviour of its own: both constructors fix its damage at 5, and hits
 * use EntityThrownWeapon's piercing damage unchanged.
 */
package com.ralnonia.legends.entities.projectiles;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Shard of hardened symbiote.
 */
public class EntitySymbioteShard extends EntityThrownWeapon
{
    public EntitySymbioteShard(World world)
    {
        super(world, 5F);
    }

    public EntitySymbioteShard(World world, EntityLivingBase thrower, float speed)
    {
        super(world, thrower, speed, 5F);
    }
}
