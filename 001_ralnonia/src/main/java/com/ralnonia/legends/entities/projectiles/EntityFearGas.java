/*
 * Fear gas projectile that damages and poisons the first living entity it strikes and then ends,
 * leaving a smoke trail on each tick. The shooter is kept in shootingEntity, not only in the base
 * class, so that writeSpawnData and readSpawnData can send it as an entity id. That lets both
 * sides know the shooter. On impact, players are checked by guild and alliance and other creatures
 * by alignment before damage and fearToxin are applied. After any hit, func_70106_y is called.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.handlers.PowersHandler;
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

public class EntityFearGas extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile {


    /**
     * Overridden by the three-argument constructor. The value goes to getProperDamage on impact
     * and is widened to float by getDamageAmount.
     */
    public int damage = 5;
    /**
     * Left null by the world-only and x, y, z constructors until readSpawnData fills it.
     */
    EntityLivingBase shootingEntity;

    public EntityFearGas(World worldIn) {
        super(worldIn);
    }

    public EntityFearGas(World worldIn, EntityLivingBase throwerIn) {
        super(worldIn, throwerIn);
        this.shootingEntity = throwerIn;
    }

    public EntityFearGas(World worldIn, double x, double y, double z) {
        super(worldIn, x, y, z);
    }

    public EntityFearGas(World world, EntityLivingBase entity, int damage) {
        super(world, entity);
        this.damage = damage;
        this.shootingEntity = entity;
    }

    @Override
    public float getDamageAmount() {
        return damage;
    }

    @Override
    public int getPiercing() {
        return 1;
    }

    @Override
    public Entity getShooter() {
        return shootingEntity;
    }

    @Override
    protected float func_70185_h() {
        return 0.01F;
    }

    @Override
    public void writeSpawnData(ByteBuf buffer)
    {
        // -1 marks a missing shooter, and readSpawnData skips the lookup for it because of its id
        // >= 0 check.
        int id = -1;
        if (shootingEntity != null) id = shootingEntity.func_145782_y();
        buffer.writeInt(id);
    }

    @Override
    public void readSpawnData(ByteBuf additionalData)
    {
        // Reads the single int written by writeSpawnData; the two methods must stay in step.
        int id = additionalData.readInt();
        try
        {
            // If the id resolves to an entity that is not an EntityLivingBase, the cast throws and
            // the exception is swallowed, leaving shootingEntity null. A null lookup result casts
            // without error.
            if (id >= 0) shootingEntity = ((EntityLivingBase) this.field_70170_p.func_73045_a(id));
        }
        catch (Exception ignored) {}
    }

    @Override
    protected void func_70184_a(MovingObjectPosition hitPos) {
        this.field_70170_p.func_82736_K();
        // hitPos is dereferenced without a check, so it must be non-null. Block hits and
        // non-living entities skip all damage and fall through to func_70106_y.
        if (hitPos.field_72308_g != null && hitPos.field_72308_g instanceof EntityLivingBase) {
            if (hitPos.field_72308_g instanceof EntityPlayer) {
                // An enemy player is hit only when the shooter is a player outside their guild and
                // alliance. Any other shooter, including null, leaves player targets untouched.
                if (shootingEntity != null && shootingEntity instanceof EntityPlayer && !GuildHelper.isInSameGuild((EntityPlayer) shootingEntity, (EntityPlayer) hitPos.field_72308_g) && !GuildHelper.isAllied((EntityPlayer) shootingEntity, (EntityPlayer) hitPos.field_72308_g)) {
                    DamageHelper.attack(hitPos.field_72308_g, shootingEntity, LegendsDamageSource.causeSuffocateDamage(hitPos.field_72308_g, shootingEntity, 5), DamageHelper.getProperDamage((EntityLivingBase) hitPos.field_72308_g, shootingEntity, damage, true, false));
                    PowersHandler.fearToxin((EntityPlayer) hitPos.field_72308_g, 10);
                }
            } else if (!(hitPos.field_72308_g instanceof EntityPlayer)) {
                // shootingEntity goes to hasSameAlignment even when it is null.
                if (!LegendsHelper.hasSameAlignment(shootingEntity, hitPos.field_72308_g)) {
                    DamageHelper.attack((EntityLivingBase) hitPos.field_72308_g, shootingEntity, LegendsDamageSource.causeSuffocateDamage(hitPos.field_72308_g, shootingEntity, 5), DamageHelper.getProperDamage((EntityLivingBase) hitPos.field_72308_g, shootingEntity, damage, false, false));
                    PowersHandler.fearToxin((EntityLivingBase) hitPos.field_72308_g, 10);
                }
            }
        }

        this.func_70106_y();
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();

        // Runs after super so the smoke appears at the position for this tick.
        LegendsHelper.doSmokeTrail(field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v);
    }
}
