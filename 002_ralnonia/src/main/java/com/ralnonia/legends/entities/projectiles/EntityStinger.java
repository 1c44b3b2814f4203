/*
 * A throwable projectile that stores a damage value from its shooter and, while alive, damages the
 * target a player shooter is aiming at rather than only what it touches. Each tick, func_70071_h_
 * runs the superclass tick and calls func_70106_y once field_70173_aa reaches 20. It then asks
 * LegendsHelper.getTarget for the player's target and damages it unless the guild or alignment
 * checks spare it. The shooter's entity id is sent in spawn data and looked up again on the
 * receiving side, so getShooter can return it there as well.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityStinger extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile {

    /**
     * Set only by the player constructor or by readSpawnData; the other two constructors leave it
     * null and also leave damage at 0.
     */
    public EntityLivingBase shootingEntity;
    private float damage;

    public EntityStinger(World world)
    {
        super(world);
        // All three constructors set these same three fields, so a change to one should be made in
        // all of them.
        field_70155_l = 10.0D;
        this.field_70158_ak = true;
        this.field_70145_X = true;
    }

    /**
     * Firing constructor: the damage stored here is passed to DamageHelper.getProperDamage on
     * every tick that a target qualifies.
     */
    public EntityStinger(World world, EntityLivingBase player, float damage)
    {
        super(world, player);
        shootingEntity = player;
        field_70155_l = 10.0D;
        this.field_70158_ak = true;
        this.field_70145_X = true;
        this.damage = damage;
    }

    public EntityStinger(World world, double posX, double posY, double posZ) {
        super(world, posX, posY, posZ);
        field_70155_l = 10.0D;
        this.field_70158_ak = true;
        this.field_70145_X = true;
    }

    @Override
    public float getDamageAmount() {
        return damage;
    }

    @Override
    public int getPiercing() {
        return 2;
    }

    @Override
    public Entity getShooter() {
        return shootingEntity;
    }

    protected float func_70185_h()
    {
        return 0.0F;
    }
    protected float func_70182_d()
    {
        return 10;
    }


    @Override
    protected void func_70184_a(MovingObjectPosition hitPos)
    {

        // Only the server reacts to hits, and only BLOCK-type hits call func_70106_y, so hitting
        // an entity leaves the projectile flying.
        if (!this.field_70170_p.field_72995_K)
        {
            if (hitPos != null)
            {
                if(hitPos.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK)) {
                    this.func_70106_y();
                }
            }
        }
    }

    @Override
    public void func_70071_h_()
    {
        this.field_70170_p.func_82736_K();
        super.func_70071_h_();

        // This check runs after the superclass tick, and the targeting code below still runs in
        // the same tick even right after func_70106_y.
        if(field_70173_aa >= 20)
        {
            this.func_70106_y();
        }

        if(shootingEntity != null && shootingEntity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer)shootingEntity;
            // The target comes from the shooter's view, not from the projectile's position, so
            // damage can land on each tick the checks pass, whether or not the projectile reaches
            // the target.
            EntityLivingBase target = LegendsHelper.getTarget(player, 50);
            if(target instanceof EntityLivingBase && player.func_70685_l(target)) {

                // Players are spared when they share the shooter's guild, and other living
                // entities when hasSameAlignment is true; the third argument to getProperDamage is
                // true for players and false for everything else.
                if(target instanceof EntityPlayer) {
                    if(!GuildHelper.isInSameGuild(player, (EntityPlayer)target)) {
                        target.func_70097_a(LegendsDamageSource.causeStingerDamage(target, shootingEntity, 0), DamageHelper.getProperDamage(target, shootingEntity, this.damage, true, false));
                    }
                } else if(!(target instanceof  EntityPlayer) && !LegendsHelper.hasSameAlignment(shootingEntity, target)) {
                    target.func_70097_a(LegendsDamageSource.causeStingerDamage(target, shootingEntity, 0), DamageHelper.getProperDamage(target, shootingEntity, this.damage, false, false));
                }
            }
        }
    }

    @Override
    public void writeSpawnData(ByteBuf buffer) {
        // Writes -1 when there is no shooter; readSpawnData keeps the looked-up entity only if it
        // is an EntityLivingBase.
        buffer.writeInt(this.shootingEntity != null ? this.shootingEntity.func_145782_y() : -1);
    }

    @Override
    public void readSpawnData(ByteBuf buffer) {
        Entity entity = this.field_70170_p.func_73045_a(buffer.readInt());

        if(entity instanceof EntityLivingBase)
            this.shootingEntity = (EntityLivingBase) entity;
    }
}
