package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.management.LegendsHelper;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * One spike of the blood spikes ability: it shoots out flat from the caster toward the given
 * compass angle (degrees), trailing blood, and breaks on whatever it meets or after a second.
 * The ability itself deals the damage, so the spike hurts nothing.
 */
public class EntityBloodSpike extends EntityThrowable
{
    public EntityBloodSpike(World world)
    {
        super(world);
    }

    public EntityBloodSpike(World world, EntityLivingBase caster, float speed, float angle)
    {
        super(world, caster);
        float radians = angle * (float) Math.PI / 180.0F;
        field_70159_w = -MathHelper.func_76126_a(radians) * speed;
        field_70181_x = 0.0D;
        field_70179_y = MathHelper.func_76134_b(radians) * speed;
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
        LegendsHelper.doBleedingParticles(field_70170_p, field_70165_t, field_70163_u, field_70161_v);
        if (field_70173_aa >= 20 && !field_70170_p.field_72995_K)
        {
            func_70106_y();
        }
    }

    @Override
    protected void func_70184_a(MovingObjectPosition hitPos)
    {
        if (!field_70170_p.field_72995_K) func_70106_y();
    }
}
