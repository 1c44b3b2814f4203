package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;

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
 * Hook fired from the grappling gun along the shooter's look at speed * 1.5, without gravity. A
 * living target other than the shooter is hurt and the hook drops; a block hit anchors it, and
 * it then reels the shooter in until within 2 blocks. Sneaking, or 200 ticks, removes it.
 */
public class EntityGrapplingHook extends EntityThrowable implements IEntityAdditionalSpawnData
{
    public EntityPlayer shootingEntity;
    private boolean anchored;

    public EntityGrapplingHook(World world)
    {
        super(world);
    }

    public EntityGrapplingHook(World world, EntityPlayer shooter, float speed)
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
        // Once anchored the hook stays where it struck.
        if (anchored) field_70173_aa++;
        else super.func_70071_h_();

        if (shootingEntity == null || shootingEntity.func_70093_af() || field_70173_aa > 200)
        {
            func_70106_y();
            return;
        }
        if (anchored)
        {
            double dx = field_70165_t - shootingEntity.field_70165_t;
            double dy = field_70163_u - shootingEntity.field_70163_u;
            double dz = field_70161_v - shootingEntity.field_70161_v;
            float distance = MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
            if (distance < 2.0F)
            {
                func_70106_y();
                return;
            }
            shootingEntity.field_70159_w = dx / distance;
            shootingEntity.field_70181_x = dy / distance;
            shootingEntity.field_70179_y = dz / distance;
            shootingEntity.field_70143_R = 0.0F;
        }
    }

    @Override
    protected void func_70184_a(MovingObjectPosition hitPos)
    {
        if (hitPos.field_72308_g == null)
        {
            anchored = true;
            field_70159_w = field_70181_x = field_70179_y = 0.0D;
            return;
        }
        if (hitPos.field_72308_g instanceof EntityLivingBase && shootingEntity != null && hitPos.field_72308_g != shootingEntity)
        {
            EntityLivingBase target = (EntityLivingBase) hitPos.field_72308_g;
            target.func_70097_a(LegendsDamageSource.causeGrapplingDamage(target, shootingEntity, 1),
                    DamageHelper.getProperDamage(target, shootingEntity, 2.0F, target instanceof EntityPlayer, false));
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
