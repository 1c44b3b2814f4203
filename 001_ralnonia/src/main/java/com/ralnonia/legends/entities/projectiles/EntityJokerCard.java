/*
 * A thrown playing card passing 4 to EntityThrownWeapon from both constructors, the same value as
 * the Creeper's shuriken.
 */
package com.ralnonia.legends.entities.projectiles;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Joker's razor-edged playing card.
 */
public class EntityJokerCard extends EntityThrownWeapon
{
    public EntityJokerCard(World world)
    {
        super(world, 4F);
    }

    public EntityJokerCard(World world, EntityLivingBase thrower, float speed)
    {
        super(world, thrower, speed, 4F);
    }
}
