/*
 * A thrown blood projectile that damages and slows nearby living entities on each update, but only
 * while field_72995_K is false and the shooter is a player. Players who share a guild with the
 * shooter or are allied to it are spared; other creatures are spared when LegendsHelper reports
 * the same alignment. func_70106_y is called when a block is hit or once field_70173_aa passes
 * 100. Only the shooter's entity id goes into the spawn data, and readSpawnData resolves it back.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityBloodRaze extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile
{

    public float arrowShake;
    public EntityLivingBase shootingEntity;
    /**
     * The one-argument constructor keeps this default, the other two constructors overwrite it,
     * and the spawn data never carries it.
     */
    public int damage = 5;

    public EntityBloodRaze(World world)
    {
        super(world);
        this.func_70105_a(0.2F, 0.2F);
        this.field_70155_l = 10.0D;
        field_70158_ak = true;
    }

    public EntityBloodRaze(World world, EntityLivingBase xEntityLivingBase, int damage)
    {
        super(world, xEntityLivingBase);
        this.func_70105_a(0.2F, 0.2F);
        this.shootingEntity = xEntityLivingBase;
        this.field_70155_l = 10.0D;
        field_70158_ak = true;

        this.damage = damage;
    }

    public EntityBloodRaze(World world, double x, double y, double z, int damage)
    {
        super(world, x, y, z);
        this.func_70105_a(0.5F, 0.5F);
        this.field_70155_l = 10.0D;
        field_70158_ak = true;

        this.damage = damage;
    }

    @Override
    public float getDamageAmount()
    {
        return damage;
    }

    /**
     * Fixed at 3, whatever the damage or shooter.
     */
    public int getPiercing()
    {
        return 3;
    }

    @Override
    public Entity getShooter()
    {
        return this.shootingEntity;
    }

    protected float func_70185_h()
    {
        return 0.0F;
    }

    protected float func_70182_d()
    {
        return 2.0F;
    }

    public AxisAlignedBB func_70114_g(Entity entity)
    {
        return null;
    }

    protected void func_70088_a()
    {
        this.field_70180_af.func_75682_a(10, new Integer(0));
    }

    public void func_70071_h_()
    {
        super.func_70071_h_();
        // Particles are spawned on every call, before any side check, one unit below
        // field_70163_u.
        LegendsHelper.doBleedingParticles(field_70170_p, field_70165_t, field_70163_u - 1, field_70161_v);

        // This check does not return, so the area pass below still runs on the same call that
        // calls func_70106_y.
        if (!field_70170_p.field_72995_K && field_70173_aa > 100)
        {
            func_70106_y();
        }

        // A null or non-player shooter deals no area damage. The pass repeats on every qualifying
        // call, so a target that stays in range is hit again each time.
        if (!field_70170_p.field_72995_K && shootingEntity != null && shootingEntity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer) shootingEntity;

            // The box is field_70121_D grown by 1.5 on each axis, and shootingEntity is passed to
            // the query as its first argument.
            List entityList = field_70170_p.func_72839_b(shootingEntity, field_70121_D.func_72314_b(1.5D, 1.5D, 1.5D)); //AoE area
            for (int i = 0; i < entityList.size(); i++)
            {
                Entity entity = (Entity) entityList.get(i);
                if (entity instanceof EntityLivingBase)
                {
                    if (entity instanceof EntityPlayer)
                    {
                        EntityPlayer target = (EntityPlayer) entity;
                        // A guild-mate or ally of the shooter gets neither damage nor slowness.
                        if (!(GuildHelper.isInSameGuild(player, target)) && !(GuildHelper.isAllied(player, target)))
                        {
                            // The damage source is built with a fixed 5, while the amount comes
                            // from the damage field with true here and false in the non-player
                            // branch.
                            DamageHelper.attack(target, player, LegendsDamageSource.causeBloodDamage(target, shootingEntity, 5, true), DamageHelper.getProperMagicDamage(target, shootingEntity, damage, true));
                            LegendsEffects.addSlowness(target, 40, 5);
                        }
                    }
                    else if (!(entity instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(player, entity))
                    {
                        DamageHelper.attack(entity, player, LegendsDamageSource.causeBloodDamage(entity, shootingEntity, 5, true), DamageHelper.getProperMagicDamage((EntityLivingBase) entity, shootingEntity, damage, false));
                        LegendsEffects.addSlowness((EntityLivingBase) entity, 40, 5);
                    }
                }
            }
        }
    }

    @Override
    public void writeSpawnData(ByteBuf buffer)
    {
        // -1 marks a projectile with no shooter.
        buffer.writeInt(this.shootingEntity != null ? this.shootingEntity.func_145782_y() : -1);
    }

    @Override
    public void readSpawnData(ByteBuf buffer)
    {
        final Entity shooter = this.field_70170_p.func_73045_a(buffer.readInt());
        // An id that does not resolve to a living entity leaves shootingEntity null, so the area
        // pass never runs for this instance.
        if (shooter instanceof EntityLivingBase)
            this.shootingEntity = (EntityLivingBase) shooter;
    }

    protected void func_70184_a(MovingObjectPosition hitPos)
    {
        this.field_70170_p.func_82736_K();

        // Only block hits call func_70106_y; entity hits do nothing here, because all damage comes
        // from the update pass.
        if (!this.field_70170_p.field_72995_K && hitPos != null && hitPos.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK))
        {
            func_70106_y();
        }
    }


}
