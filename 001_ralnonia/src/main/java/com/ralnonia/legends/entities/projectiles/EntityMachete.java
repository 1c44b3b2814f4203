/*
 * A thrown machete passing 8 to EntityThrownWeapon from both constructors, the same value as the
 * Creeper's spear.
 */
package com.ralnonia.legends.entities.projectiles;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Jason's machete.
 */
public class EntityMachete extends EntityThrownWeapon
{
    public EntityMachete(World world)
    {
        super(world, 8F);
    }

    public EntityMachete(World world, EntityLivingBase thrower, float speed)
    {
        super(world, thrower, speed, 8F);
    }
}
