/*
 * Thrown kitchen knife; both constructors hand EntityThrownWeapon the same value, 6, so the knife
 * behaves alike however it was made.
 */
package com.ralnonia.legends.entities.projectiles;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Chucky's kitchen knife.
 */
public class EntityChuckyKnife extends EntityThrownWeapon
{
    public EntityChuckyKnife(World world)
    {
        super(world, 6F);
    }

    public EntityChuckyKnife(World world, EntityLivingBase thrower, float speed)
    {
        super(world, thrower, speed, 6F);
    }
}
