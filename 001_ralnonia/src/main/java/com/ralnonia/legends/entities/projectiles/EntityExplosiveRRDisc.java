package com.ralnonia.legends.entities.projectiles;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Explosive disc: any hit sets off an explosion of strength 2 that breaks no blocks.
 */
public class EntityExplosiveRRDisc extends EntityThrowable
{
    public EntityExplosiveRRDisc(World world)
    {
        super(world);
    }

    /** Thrown like EntityRRDisc: from the thrower, at 1.5 times speed. */
    public EntityExplosiveRRDisc(World world, EntityLivingBase thrower, float speed)
    {
        super(world, thrower);
        func_70186_c(field_70159_w, field_70181_x, field_70179_y, speed * 1.5F, 1.0F);
    }

    @Override
    protected void func_70184_a(MovingObjectPosition hitPos)
    {
        if (!field_70170_p.field_72995_K)
        {
            field_70170_p.func_72876_a(func_85052_h(), field_70165_t, field_70163_u, field_70161_v, 2.0F, false);
            func_70106_y();
        }
    }
}
