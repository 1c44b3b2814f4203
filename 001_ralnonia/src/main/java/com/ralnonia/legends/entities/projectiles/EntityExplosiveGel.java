package com.ralnonia.legends.entities.projectiles;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Blob of explosive gel sprayed along the shooter's look at speed * 1.5. It sticks where it
 * lands and blows up 3 seconds later with strength 2, breaking blocks only when destructive (the
 * gun passes false under non-destructive mode and inside legends zones).
 */
public class EntityExplosiveGel extends EntityThrowable
{
    private boolean destructive;
    private boolean stuck;
    private int fuse;

    public EntityExplosiveGel(World world)
    {
        super(world);
    }

    public EntityExplosiveGel(World world, EntityLivingBase thrower, float speed, boolean destructive)
    {
        super(world, thrower);
        this.destructive = destructive;
        func_70186_c(field_70159_w, field_70181_x, field_70179_y, speed * 1.5F, 1.0F);
    }

    @Override
    public void func_70071_h_()
    {
        if (!stuck)
        {
            super.func_70071_h_();
            return;
        }
        if (++fuse >= 20 * 3 && !field_70170_p.field_72995_K)
        {
            field_70170_p.func_72876_a(this, field_70165_t, field_70163_u, field_70161_v, 2.0F, destructive);
            func_70106_y();
        }
    }

    @Override
    protected void func_70184_a(MovingObjectPosition hitPos)
    {
        stuck = true;
        field_70159_w = field_70181_x = field_70179_y = 0.0D;
    }
}
