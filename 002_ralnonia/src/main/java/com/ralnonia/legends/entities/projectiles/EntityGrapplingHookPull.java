package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Hook fired along the shooter's look at speed 3, without gravity, that drags what it strikes
 * back to the shooter: a living target other than the shooter is hurt and flung toward them,
 * unless it is too heavy to lift. Any hit, sneaking or 100 ticks removes it.
 */
public class EntityGrapplingHookPull extends EntityThrowable implements IEntityAdditionalSpawnData
{
    public EntityPlayer shootingEntity;

    public EntityGrapplingHookPull(World world)
    {
        super(world);
    }

    public EntityGrapplingHookPull(World world, EntityPlayer shooter)
    {
        this(world, shooter, 2.0F);
    }

    public EntityGrapplingHookPull(World world, EntityPlayer shooter, float speed)
    {
        super(world, shooter);
        shootingEntity = shooter;
        func_70186_c(field_70159_w, field_70181_x, field_70179_y, speed * 1.5F, 1.0F);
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
        if (shootingEntity == null || shootingEntity.func_70093_af() || field_70173_aa > 100) func_70106_y();
    }

    @Override
    protected void func_70184_a(MovingObjectPosition hitPos)
    {
        if (hitPos.field_72308_g instanceof EntityLivingBase && shootingEntity != null && hitPos.field_72308_g != shootingEntity)
        {
            EntityLivingBase target = (EntityLivingBase) hitPos.field_72308_g;
            target.func_70097_a(LegendsDamageSource.causeGrapplingDamage(target, shootingEntity, 1),
                    DamageHelper.getProperDamage(target, shootingEntity, 2.0F, target instanceof EntityPlayer, false));
            if (LegendsHelper.canLiftTarget(target))
            {
                double dx = shootingEntity.field_70165_t - target.field_70165_t;
                double dy = shootingEntity.field_70163_u - target.field_70163_u;
                double dz = shootingEntity.field_70161_v - target.field_70161_v;
                float distance = MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
                if (distance > 0.0F)
                {
                    // Strong enough to carry the target most of the way back from about 10 blocks.
                    target.field_70159_w = dx / distance * 1.5D;
                    target.field_70181_x = dy / distance * 1.5D + 0.3D;
                    target.field_70179_y = dz / distance * 1.5D;
                }
            }
        }
        if (!field_70170_p.field_72995_K) func_70106_y();
    }

    // The shooter is sent so the client can draw the line back to them.
    @Override
    public void writeSpawnData(ByteBuf buffer)
    {
        buffer.writeInt(shootingEntity != null ? shootingEntity.func_145782_y() : -1);
    }

    @Override
    public void readSpawnData(ByteBuf buffer)
    {
        Entity entity = field_70170_p.func_73045_a(buffer.readInt());
        if (entity instanceof EntityPlayer) shootingEntity = (EntityPlayer) entity;
    }
}
