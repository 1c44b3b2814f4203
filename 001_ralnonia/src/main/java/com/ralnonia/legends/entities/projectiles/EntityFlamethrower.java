/*
 * Short-lived fire projectile that flies straight at speed 4 with no gravity and is removed after
 * 20 ticks. On the server it sets a fire block at its floored position every other tick. If the
 * shooter is a player, on tick 2 only it also burns the target the player is looking at. Clients
 * only draw particles. A block impact lights a solid block or turns water into obsidian, then
 * removes the projectile. Block changes need a known shooter, because
 * LegendsHelper.getProperFireBlock picks the block from it, and they are skipped in
 * non-destructive mode or inside a LegendsZones zone.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.client.particles.LegendsParticles;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.maps.LegendsZones;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityFlamethrower extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile {
    /**
     * Shooter. The thrower constructor sets it on the server and readSpawnData sets it on clients.
     * While it is null, fire placement, particles and target damage are all turned off.
     */
    public EntityLivingBase shootingEntity;
    /**
     * Base value passed to DamageHelper.getProperDamage. It starts at 2 and is only ever
     * reassigned to 2.
     */
    private float damage = 2.0F;

    public EntityFlamethrower(World worldIn) {
        super(worldIn);
        // Sets a render distance weight of 10 and turns off the frustum check. Every constructor
        // does this, including the world-only one that builds client copies.
        field_70155_l = 10;
        field_70158_ak = true;
    }

    public EntityFlamethrower(World worldIn, EntityLivingBase throwerIn) {
        super(worldIn, throwerIn);
        this.shootingEntity = throwerIn;
        field_70155_l = 10;
        field_70158_ak = true;
    }

    public EntityFlamethrower(World worldIn, double x, double y, double z) {
        super(worldIn, x, y, z);
        field_70155_l = 10;
        field_70158_ak = true;
    }

    public float getDamageAmount(){
        return damage;
    }

    public int getPiercing(){
        return 3;
    }

    public Entity getShooter(){ return shootingEntity;}

    /**
     * Launch speed multiplier that EntityThrowable applies when aiming from the thrower. A value
     * of 4 makes the flame fast.
     */
    protected float func_70182_d() {
        return 4F;
    }

    /**
     * No gravity, so the projectile keeps a straight line until it hits something or times out.
     */
    protected float func_70185_h() {
        return 0.0F;
    }

    protected void func_70184_a(MovingObjectPosition movingObject) {

        // Changing blocks is server-only, needs a block hit and a known shooter, because the fire
        // block type comes from the shooter. Non-destructive mode and zones skip it.
        GameRules rules = field_70170_p.func_82736_K();
        if (!field_70170_p.field_72995_K && movingObject.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK && !rules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(this) && shootingEntity != null) {
            Vec3 pos = Vec3.func_72443_a(movingObject.field_72311_b, movingObject.field_72312_c, movingObject.field_72309_d);
            // Only a normal full cube other than bedrock catches fire, and the block itself is
            // replaced by the shooter's fire block. Water becomes obsidian. Any other block is
            // left alone.
            if(field_70170_p.func_147439_a(movingObject.field_72311_b, movingObject.field_72312_c, movingObject.field_72309_d).func_149721_r() && field_70170_p.func_147439_a(movingObject.field_72311_b, movingObject.field_72312_c, movingObject.field_72309_d) != Blocks.field_150357_h) {
                field_70170_p.func_147449_b((int)pos.field_72450_a, (int)pos.field_72448_b, (int)pos.field_72449_c, LegendsHelper.getProperFireBlock(shootingEntity));
            } else if (field_70170_p.func_147439_a(movingObject.field_72311_b, movingObject.field_72312_c, movingObject.field_72309_d) == Blocks.field_150355_j) {
                field_70170_p.func_147449_b((int)pos.field_72450_a, (int)pos.field_72448_b, (int)pos.field_72449_c, Blocks.field_150343_Z);
            }
        }
        // Any block hit removes the projectile, even on the client or when the block change was
        // skipped. Entity hits do not remove it.
        if(movingObject != null && movingObject.field_72313_a.equals(net.minecraft.util.MovingObjectPosition.MovingObjectType.BLOCK)){
            func_70106_y();
        }
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        GameRules rules = field_70170_p.func_82736_K();
        // The loop runs once, so each client tick spawns one particle half a block above the
        // projectile. The particle is offset up to ±0.5 on each axis and drifts up to ±0.1 per
        // axis.
        for (int i = 0; i < 1; i++){
            float spread = 1F;
            float spread1 = 0.2f;

            if (field_70170_p.field_72995_K) {
                if (this.shootingEntity != null)
                    LegendsParticles.spawnParticle(LegendsRenderHelper.getProperFireColor(shootingEntity), this.field_70165_t + ((field_70146_Z.nextFloat() - 0.5F) * spread), this.field_70163_u + 0.5 + ((field_70146_Z.nextFloat() - 0.5F) * spread), this.field_70161_v + ((field_70146_Z.nextFloat() - 0.5F) * spread), ((field_70146_Z.nextFloat() - 0.5F) * spread1), ((field_70146_Z.nextFloat() - 0.5F) * spread1), ((field_70146_Z.nextFloat() - 0.5F) * spread1));
            }
        }

        // The fire sound plays on every even tick.
        if (field_70173_aa % 2 == 0) {
            func_85030_a("fire.fire", 1.5F, 0.9F);
        }

        // Removed once 20 ticks old. The rest of this tick still runs after the removal call.
        if (field_70173_aa >= 20) {
            func_70106_y();
        }

        if(!field_70170_p.field_72995_K){
            if(shootingEntity instanceof EntityPlayer){
                EntityPlayer player = (EntityPlayer)shootingEntity;
                // The target is chosen from the player's view, not from where the flame is, so the
                // flame does not have to touch it. The player must also be able to see the target,
                // and stands are ignored.
                EntityLivingBase target = LegendsHelper.getTarget(player, 50);
                if(target instanceof EntityLivingBase && !(target instanceof EntityStand) && player.func_70685_l(target)){
                    if(target instanceof EntityPlayer){
                        // A player target is hit at most once per projectile, on tick 2 exactly,
                        // and only when outside the shooter's guild and alliances.
                        if(!GuildHelper.isInSameGuild(player, (EntityPlayer)target) && !GuildHelper.isAllied(player, (EntityPlayer)target) && field_70173_aa == 2){
                            // Both branches apply the same attack and burn. Past 10 blocks, damage
                            // is first set to 2, which equals its starting value.
                            if(player.func_70032_d(target) <= 10){
                                DamageHelper.attack(target, shootingEntity, LegendsDamageSource.causeBurnDamage(target, shootingEntity, 0, true), DamageHelper.getProperDamage(target, shootingEntity, damage, true, false));
                                // When SuitCheckerHelper.isWearingIronManMark1 is true, plain
                                // 2-second fire is set. Otherwise PowersHandler.burning is called
                                // with 2.
                                if(SuitCheckerHelper.isWearingIronManMark1(shootingEntity)) {
                                    target.func_70015_d(2);
                                } else {
                                    PowersHandler.burning(target, player, 2);
                                }
                            } else{
                                damage = 2;
                                DamageHelper.attack(target, shootingEntity, LegendsDamageSource.causeBurnDamage(target, shootingEntity, 0, true), DamageHelper.getProperDamage(target, shootingEntity, damage, true, false));
                                if(SuitCheckerHelper.isWearingIronManMark1(shootingEntity)) {
                                    target.func_70015_d(2);
                                } else {
                                    PowersHandler.burning(target, player, 2);
                                }
                            }
                        }
                    } else if(!(target instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(shootingEntity, target) && field_70173_aa == 2){
                        if(player.func_70032_d(target) <= 10){
                            DamageHelper.attack(target, shootingEntity, LegendsDamageSource.causeBurnDamage(target, shootingEntity, 0, true), DamageHelper.getProperDamage(target, shootingEntity, damage, false, false));
                            if(SuitCheckerHelper.isWearingIronManMark1(shootingEntity)) {
                                target.func_70015_d(2);
                            } else {
                                PowersHandler.burning(target, player, 2);
                            }
                        } else{
                            damage = 2;
                            DamageHelper.attack(target, shootingEntity, LegendsDamageSource.causeBurnDamage(target, shootingEntity, 0, true), DamageHelper.getProperDamage(target, shootingEntity, damage, false, false));
                            if(SuitCheckerHelper.isWearingIronManMark1(shootingEntity)) {
                                target.func_70015_d(2);
                            } else {
                                PowersHandler.burning(target, player, 2);
                            }
                        }
                    }
                }
            }
        }

        // On every even tick on the server, the block at the floored position becomes the
        // shooter's fire block unless it is bedrock, air included. For example, a projectile at
        // (3.7, 64.2, -1.3) sets block (3, 64, -2).
        if(!field_70170_p.field_72995_K && shootingEntity != null && field_70173_aa % 2 == 0 && !rules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(this)){
            Vec3 pos = Vec3.func_72443_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
            if(field_70170_p.func_147439_a(MathHelper.func_76128_c(pos.field_72450_a), MathHelper.func_76128_c(pos.field_72448_b), MathHelper.func_76128_c(pos.field_72449_c)) != Blocks.field_150357_h) {
                field_70170_p.func_147449_b(MathHelper.func_76128_c(pos.field_72450_a), MathHelper.func_76128_c(pos.field_72448_b), MathHelper.func_76128_c(pos.field_72449_c), LegendsHelper.getProperFireBlock(shootingEntity));
            }
        }
    }

    @Override
    public void writeSpawnData(ByteBuf buffer) {
        // Sends the shooter's entity id, or -1 when there is none. readSpawnData reads exactly one
        // int, so both sides must stay in step.
        buffer.writeInt(this.shootingEntity != null ? this.shootingEntity.func_145782_y() : -1);
    }

    @Override
    public void readSpawnData(ByteBuf additionalData) {
        // If the id is -1 or names a missing or non-living entity, shootingEntity stays null on
        // that client and no particles are drawn.
        Entity entity = this.field_70170_p.func_73045_a(additionalData.readInt());
        if (entity instanceof EntityLivingBase) {
            this.shootingEntity = (EntityLivingBase) entity;
        }
    }
}
