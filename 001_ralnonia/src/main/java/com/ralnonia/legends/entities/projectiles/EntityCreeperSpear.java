/*
 * A thrown spear passing 8 to EntityThrownWeapon from both constructors, the same as the machete
 * and above the dagger's 6.
 */
package com.ralnonia.legends.entities.projectiles;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * The Creeper's spear.
 */
public class EntityCreeperSpear extends EntityThrownWeapon
{
    public EntityCreeperSpear(World world)
    {
        super(world, 8F);
    }

    public EntityCreeperSpear(World world, EntityLivingBase thrower, float speed)
    {
        super(world, thrower, speed, 8F);
    }
}
