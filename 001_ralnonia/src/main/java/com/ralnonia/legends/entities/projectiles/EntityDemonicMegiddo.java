/*
 * Reports damage 10 and piercing 3 for a thrown entity whose two float overrides both return 0.
 * While its shooter is a player, it spawns six dark particles around itself on each call of
 * func_70071_h_, but only where field_72995_K is true. The particle spread is read from the
 * shooter's DEMONIC_MEGIDDO_ORB property. It calls func_70106_y after 25 ticks where field_72995_K
 * is false. func_70114_g returns null for every entity, and the shooter's id is sent in spawn
 * data.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.client.particles.LegendsParticleType;
import com.ralnonia.legends.client.particles.LegendsParticles;
import com.ralnonia.legends.management.interfaces.IForceProjectiles;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.management.properties.LegendsProperties;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityDemonicMegiddo extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile,
        IForceProjectiles
{
    public float arrowShake;
    public EntityLivingBase shootingEntity;

    public EntityDemonicMegiddo(World world)
    {
        super(world);
        func_70105_a(1.5F, 1.0F);
        field_70155_l = 10;
        field_70158_ak = true;
    }

    public EntityDemonicMegiddo(World world, EntityLivingBase p)
    {
        super(world, p);
        func_70105_a(1.5F, 1.0F);
        shootingEntity = p;
        field_70155_l = 10;
        field_70158_ak = true;
    }

    /**
     * power is accepted but not stored, and no shooter is set, so this instance spawns no
     * particles unless readSpawnData later supplies a player.
     */
    public EntityDemonicMegiddo(World world, double x, double y, double z, float power)
    {
        super(world, x, y, z);
        func_70105_a(1.5F, 1.0F);
        field_70155_l = 10;
        field_70158_ak = true;
    }

    @Override
    public float getDamageAmount()
    {
        return 10;
    }

    @Override
    public int getPiercing()
    {
        return 3;
    }

    @Override
    public Entity getShooter()
    {
        return shootingEntity;
    }

    @Override
    protected float func_70185_h()
    {
        return 0.0F;
    }

    @Override
    protected float func_70182_d()
    {
        return 0.0F;
    }

    @Override
    public AxisAlignedBB func_70114_g(Entity entity)
    {
        return null;
    }

    @Override
    protected void func_70088_a()
    {
        // Adds key 10 with Integer 0 to field_70180_af; super is not called here.
        field_70180_af.func_75682_a(10, new Integer(0));
    }

    @Override
    protected void func_70184_a(MovingObjectPosition base)
    {
    }

    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();
        if (shootingEntity != null && shootingEntity instanceof EntityPlayer)
        {
            // theta counts from 0 through 5 inclusive, which gives six particles per call; it is
            // used only as a counter.
            for (double theta = 0; theta <= 5; theta++)
            {
                // The spread comes from the shooter's orb property scaled by 1.2; for example, a
                // property of 2 gives spread = 2.4. Each of x and z falls in either [0, spread) or [-spread, 0)
                // at random, so offsets cover (-spread, spread).
                float spread = LegendsProperties.DEMONIC_MEGIDDO_ORB.get(shootingEntity).floatValue() * 1.2F;
                double x =
                        field_70170_p.field_73012_v.nextInt(2) == 0 ? 0 + Math.random() * spread : -spread + Math.random() * spread;
                // Passed as the middle value of the last three particle arguments; the other two
                // are 0.
                double y = 0.2;
                double z =
                        field_70170_p.field_73012_v.nextInt(2) == 0 ? 0 + Math.random() * spread : -spread + Math.random() * spread;
                // Particles spawn only in the client's world.
                if (field_70170_p.field_72995_K)
                    LegendsParticles
                            .spawnParticle(LegendsParticleType.DARK_PARTICLE, field_70165_t + x, field_70163_u, field_70161_v + z, 0, y, 0);
            }
        }
        // Removal happens only where field_72995_K is false and only after field_70173_aa exceeds
        // 25, which means on tick 26.
        if (!field_70170_p.field_72995_K && field_70173_aa > 25)
        {
            func_70106_y();
        }
        if (shootingEntity != null && shootingEntity instanceof EntityPlayer)
        {
            EntityPlayer shooter = (EntityPlayer) shootingEntity;
        }
    }

    @Override
    public void writeSpawnData(ByteBuf buffer)
    {
        // -1 means there is no shooter; readSpawnData then changes shootingEntity only if the id
        // resolves to a living entity.
        buffer.writeInt(shootingEntity != null ? shootingEntity.func_145782_y() : -1);
    }

    @Override
    public void readSpawnData(ByteBuf buffer)
    {
        Entity shooter = field_70170_p.func_73045_a(buffer.readInt());
        if (shooter instanceof EntityLivingBase)
            shootingEntity = (EntityLivingBase) shooter;
    }
}
