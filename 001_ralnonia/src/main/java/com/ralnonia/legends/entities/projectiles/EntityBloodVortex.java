package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.management.LegendsHelper;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * The blood vortex: a swirl of blood where the caster stands, for the five ticks the ability
 * strikes its target, and a little after. The ability itself deals the damage, so the vortex
 * hurts nothing.
 */
public class EntityBloodVortex extends EntityThrowable
{
    public EntityBloodVortex(World world)
    {
        super(world);
    }

    public EntityBloodVortex(World world, EntityLivingBase caster)
    {
        super(world, caster);
        field_70159_w = field_70181_x = field_70179_y = 0.0D;
    }

    @Override
    protected float func_70185_h()
    {
        return 0.0F;
    }

    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();
        field_70159_w = field_70181_x = field_70179_y = 0.0D;
        // A ring of blood around the centre, turning a little each tick.
        for (int i = 0; i < 8; i++)
        {
            double angle = (field_70173_aa * 0.3D) + i * Math.PI / 4.0D;
            LegendsHelper.doBleedingParticles(field_70170_p, field_70165_t + Math.cos(angle), field_70163_u, field_70161_v + Math.sin(angle));
        }
        if (field_70173_aa >= 20 && !field_70170_p.field_72995_K)
        {
            func_70106_y();
        }
    }

    @Override
    protected void func_70184_a(MovingObjectPosition hitPos)
    {
    }
}
