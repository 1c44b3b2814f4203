package com.ralnonia.legends.entities.projectiles;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * The Joker's chattering teeth: any hit sets off an explosion of strength 1.5 that breaks no
 * blocks.
 */
public class EntityJokerTeeth extends EntityThrowable
{
    public EntityJokerTeeth(World world)
    {
        super(world);
    }

    public EntityJokerTeeth(World world, EntityLivingBase thrower)
    {
        super(world, thrower);
    }

    @Override
    protected void func_70184_a(MovingObjectPosition hitPos)
    {
        if (!field_70170_p.field_72995_K)
        {
            field_70170_p.func_72876_a(func_85052_h(), field_70165_t, field_70163_u, field_70161_v, 1.5F, false);
            func_70106_y();
        }
    }
}
