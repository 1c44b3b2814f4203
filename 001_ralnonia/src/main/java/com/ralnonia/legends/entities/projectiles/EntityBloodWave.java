/*
 * Defines a thrown projectile that, on each func_70071_h_ call, either sprays blood particles
 * around itself or damages living entities in its box grown by 4.0 on each axis. It is removed
 * when it hits a block or once field_70173_aa reaches 25. The particle and damage halves run on
 * opposite values of field_72995_K: particles when it is true, damage when it is false. Both
 * halves need a known shootingEntity, whose entity id travels through writeSpawnData and
 * readSpawnData so the spawned copy can resolve the same shooter.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.client.particles.LegendsParticleType;
import com.ralnonia.legends.client.particles.LegendsParticles;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityBloodWave extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile
{
    /**
     * The entity that shot this projectile.
     */
    public EntityLivingBase shootingEntity;

    /**
     * Fixed at 10 and separate from the 10f passed to getProperMagicDamage in func_70071_h_, so
     * changing one does not change the other.
     */
    @Override
    public float getDamageAmount() {
        return 10f;
    }

    @Override
    public int getPiercing() {return 3;}

    @Override
    public Entity getShooter() {return shootingEntity;}

    /**
     * Leaves shootingEntity null, so until readSpawnData resolves a shooter, func_70071_h_ neither
     * spawns particles nor deals damage.
     */
    public EntityBloodWave(final World world)
    {
        super(world);
        this.func_70105_a(1.0F, 0.5F);
        this.field_70155_l = 10.0D;
        this.field_70158_ak = true;
    }

    /**
     * The only constructor that records a shooter directly, which enables both the particle and
     * damage paths.
     */
    public EntityBloodWave(final World world, final EntityLivingBase shooter)
    {
        super(world, shooter);
        this.func_70105_a(1.0F, 0.5F);
        this.shootingEntity = shooter;
        this.field_70155_l = 10.0D;
        field_70158_ak = true;
    }

    /**
     * Like the world-only constructor, this sets no shooter.
     */
    public EntityBloodWave(final World world, final double x, final double y, final double z)
    {
        super(world, x, y, z);
        this.func_70105_a(1.0F, 0.5F);
        this.field_70155_l = 10.0D;
        field_70158_ak = true;
    }

    @Override
    protected float func_70182_d() { return 4f; }

    @Override
    protected float func_70185_h() { return 0f; }

    /**
     * Only block hits end the projectile; a null hitPos or any other hit type leaves it alive
     * until its age limit.
     */
    @Override
    protected void func_70184_a(final MovingObjectPosition hitPos) {
        this.field_70170_p.func_82736_K();
        if (hitPos != null && hitPos.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK)) {
            this.func_70106_y();
        }
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        this.field_70170_p.func_82736_K();
        // The skip condition does not depend on i, so on one side the loop makes 100 empty passes
        // and on the other it spawns 100 particles per call. Positions are offset by (nextFloat()
        // - 0.5) * 2.0, within [-1, 1), so 0.75 gives +0.5; velocities use 3.2, within [-1.6,
        // 1.6).
        for (int i = 0; i < 100; ++i) {
            final float spread = 2.0f;
            final float velocitySpread = 3.2f;
            if (!field_70170_p.field_72995_K || shootingEntity == null) continue;
            LegendsParticles.spawnParticle(LegendsParticleType.BLOOD, this.field_70165_t + (this.field_70146_Z.nextFloat() - 0.5f) * spread, this.field_70163_u + (this.field_70146_Z.nextFloat() - 0.5f) * spread, this.field_70161_v + (this.field_70146_Z.nextFloat() - 0.5f) * spread, (this.field_70146_Z.nextFloat() - 0.5f) * velocitySpread, (this.field_70146_Z.nextFloat() - 0.5f) * velocitySpread, (this.field_70146_Z.nextFloat() - 0.5f) * velocitySpread);
        }
        // Removal does not return early, so the damage block below still runs on the call that
        // reaches 25.
        if (this.field_70173_aa >= 25) {
            this.func_70106_y();
        }
        // No record of hit entities is kept, so an entity still inside the grown box is passed to
        // DamageHelper.attack again on every call until removal.
        if (!this.field_70170_p.field_72995_K && this.shootingEntity != null) {
            List nearby = this.field_70170_p.func_72839_b(this.shootingEntity, this.field_70121_D.func_72314_b(4.0D, 4.0D, 4.0D));
            for (int index = 0; index < nearby.size(); ++index) {
                Entity object = (Entity)nearby.get(index);
                if(object instanceof EntityLivingBase && !(object instanceof EntityStand) && shootingEntity instanceof EntityLivingBase && LegendsHelper.canAOEHit(shootingEntity, object)) {
                    // A player is hurt only by a player shooter outside its guild and alliance;
                    // when the shooter is not a player, players are never damaged here.
                    if (object instanceof EntityPlayer) {
                        if(shootingEntity instanceof EntityPlayer && !GuildHelper.isInSameGuild((EntityPlayer) shootingEntity, (EntityPlayer) object) && !GuildHelper.isAllied((EntityPlayer) shootingEntity, ((EntityPlayer) object))) {
                            DamageHelper.attack(object, shootingEntity, LegendsDamageSource.causeBloodDamage(object, this.shootingEntity, 5, true), DamageHelper.getProperMagicDamage((EntityLivingBase) object, shootingEntity, 10f, true));
                        }
                    }
                    else if(!(object instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(shootingEntity, object)) {
                        // Non-players sharing the shooter's alignment are spared; the call differs
                        // from the player branch only in the final false passed to
                        // getProperMagicDamage.
                        DamageHelper.attack(object, shootingEntity, LegendsDamageSource.causeBloodDamage(object, this.shootingEntity, 5, true), DamageHelper.getProperMagicDamage((EntityLivingBase) object, shootingEntity, 10f, false));
                    }
                }
            }
        }
    }

    @Override
    public void writeSpawnData(final ByteBuf buffer) {
        // Writes exactly one int, -1 when shootingEntity is null, which is the format
        // readSpawnData reads back.
        buffer.writeInt((this.shootingEntity != null) ? this.shootingEntity.func_145782_y() : -1);
    }

    @Override
    public void readSpawnData(final ByteBuf buffer) {
        // Ids that resolve to nothing or to a non-living entity leave shootingEntity as it was.
        final Entity entity = this.field_70170_p.func_73045_a(buffer.readInt());
        if (entity instanceof EntityLivingBase) {
            this.shootingEntity = (EntityLivingBase) entity;
        }
    }
}
