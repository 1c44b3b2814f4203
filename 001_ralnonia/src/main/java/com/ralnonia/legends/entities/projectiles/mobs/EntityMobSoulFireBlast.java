/*
 * Mob blast that flies straight from its thrower, hurts living targets it touches and leaves a
 * soul-flame trail. The thrower is kept in shootingEntity and sent to the client in the spawn
 * data, since impacts do nothing without it. On impact, a target the thrower can see takes burn
 * damage and is then either knocked back or set burning, depending on the knockback flag. The same
 * flag also makes the particle trail denser and wider. Hitting an entity does not remove the
 * blast; it ends on a block hit or once it has existed 50 ticks.
 */
package com.ralnonia.legends.entities.projectiles.mobs;

import com.ralnonia.legends.client.particles.LegendsParticleType;
import com.ralnonia.legends.client.particles.LegendsParticles;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Mob soul-fire blast that damages the entity it collides with, trailing soul flames. With
 * knockback set, it pushes the target back instead of setting it burning.
 */
public class EntityMobSoulFireBlast extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile {

    /**
     * Null on the client until readSpawnData finds a living entity with the sent id; every impact
     * is ignored while it is null.
     */
    public EntityLivingBase shootingEntity;
    /**
     * Raw damage, 10 unless the constructor is given another value, scaled by
     * DamageHelper.getProperDamage at each hit.
     */
    int damage = 10;
    /**
     * True pushes targets back by 0.4 instead of calling PowersHandler.burning, and also raises
     * the trail to 20 particles over a wider spread.
     */
    public boolean knockback = false;

    /**
     * Leaves shootingEntity null, damage at 10 and knockback false.
     */
    public EntityMobSoulFireBlast(World world) {
        super(world);
        field_70155_l = 10;
        field_70158_ak = true;
        func_70105_a(1F, 1F);

    }

    public EntityMobSoulFireBlast(World world, EntityLivingBase thrower, boolean knockback, int damage) {
        super(world, thrower);
        shootingEntity = thrower;
        field_70155_l = 10;
        field_70158_ak = true;
        func_70105_a(1F, 1F);
        this.damage = damage;
        this.knockback = knockback;
    }

    @Override
    public float getDamageAmount(){
        return damage;
    }

    @Override
    public int getPiercing(){
        return 3;
    }

    public Entity getShooter(){
        return shootingEntity;
    }

    @Override
    protected float func_70182_d() {
        return 4F;
    }

    @Override
    protected float func_70185_h() {
        return 0F;
    }

    @Override
    protected void func_70184_a(MovingObjectPosition mop) {
        field_70170_p.func_82736_K();
        if(mop.field_72308_g != null && shootingEntity != null){
            Entity target = mop.field_72308_g;
            // Stands are never hit, and the thrower must have line of sight to the target.
            if(target instanceof EntityLivingBase && !(target instanceof EntityStand)){
                if(shootingEntity.func_70685_l(target)) {
                    if (target instanceof EntityPlayer) {
                        // Effects land only when the hit comes while field_70173_aa equals 2; a
                        // touch on any other tick passes without damage.
                        if (field_70173_aa == 2) {
                            DamageHelper.attack(target, shootingEntity, LegendsDamageSource.causeBurnDamage(target, shootingEntity, 5, true), DamageHelper.getProperDamage((EntityLivingBase) target, shootingEntity, damage, true, false));
                            if(knockback){
                                DamageHelper.knockback(target, shootingEntity, 0.4);
                            } else {
                                PowersHandler.burning((EntityLivingBase) target, 2);
                            }
                        }
                    } else {
                        // Players are hit whatever their side; other mobs are hit only when their
                        // alignment differs from the thrower's.
                        if (!(target instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(shootingEntity, target)) {
                            if (field_70173_aa == 2) {
                                DamageHelper.attack(target, shootingEntity, LegendsDamageSource.causeBurnDamage(target, shootingEntity, 5, true), DamageHelper.getProperDamage((EntityLivingBase) target, shootingEntity, damage, false, false));
                                if(knockback){
                                    DamageHelper.knockback(target, shootingEntity, 0.4);
                                } else {
                                    PowersHandler.burning((EntityLivingBase) target, 2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only a block hit removes the blast, so it can pass on through entities.
        if(mop != null && mop.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK)){
            this.func_70106_y();
        }
    }
    @Override
    public void func_70071_h_(){
        super.func_70071_h_();
        if(knockback){
            // Each of the 20 particles sits up to 0.5 block off center per axis ((nextFloat - 0.5)
            // * 1.0) and drifts at most 0.05 per tick; the other branch uses 10 particles within
            // 0.25.
            for(int i = 0; i < 20; i++){
                float spread = 1.0f;
                float spread1 = .1f;
                if(field_70170_p.field_72995_K){
                    LegendsParticles.spawnParticle(LegendsParticleType.SOUL_FLAME, field_70165_t + ((field_70146_Z.nextFloat() - 0.5F) * spread), field_70163_u + ((field_70146_Z.nextFloat() - 0.5F) * spread), field_70161_v + ((field_70146_Z.nextFloat() - 0.5F) * spread), (field_70146_Z.nextFloat() - 0.5F) * spread1, (field_70146_Z.nextFloat() - 0.5F) * spread1, (field_70146_Z.nextFloat() - 0.5F) * spread1);
                }
            }
        } else {
            for(int i = 0; i < 10; i++){
                float spread = .5F;
                float spread1 = .1f;
                if(field_70170_p.field_72995_K){
                    LegendsParticles.spawnParticle(LegendsParticleType.SOUL_FLAME, field_70165_t + ((field_70146_Z.nextFloat() - 0.5F) * spread), field_70163_u + ((field_70146_Z.nextFloat() - 0.5F) * spread), field_70161_v + ((field_70146_Z.nextFloat() - 0.5F) * spread), (field_70146_Z.nextFloat() - 0.5F) * spread1, (field_70146_Z.nextFloat() - 0.5F) * spread1, (field_70146_Z.nextFloat() - 0.5F) * spread1);
                }
            }
        }
        // Sound every tick at volume 1.5 and pitch 0.9.
        this.func_85030_a("fire.fire", 1.5F, 0.9F);
        // A blast that meets no block ends at 50 ticks.
        if(field_70173_aa >= 50){
            this.func_70106_y();
        }
    }

    @Override
    public void writeSpawnData(ByteBuf buffer) {
        // -1 stands for a missing thrower and matches no entity, so readSpawnData leaves
        // shootingEntity null.
        buffer.writeInt(shootingEntity != null ? shootingEntity.func_145782_y() : -1);
    }

    @Override
    public void readSpawnData(ByteBuf data) {
        Entity entity = field_70170_p.func_73045_a(data.readInt());
        if(entity instanceof EntityLivingBase)
            shootingEntity = (EntityLivingBase) entity;
    }
}
